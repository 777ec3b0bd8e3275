// Stand-in for the Adobe Mobile SDK's LoggingMode: the levels that the app logs and filters at.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR,
    DEBUG
}

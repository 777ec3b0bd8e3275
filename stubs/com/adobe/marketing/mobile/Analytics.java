// Stand-in for the Adobe Mobile SDK's Analytics extension: registering it is all that the app asks.
package com.adobe.marketing.mobile;

public final class Analytics {
    private Analytics() {
    }

    public static void registerExtension() {
    }
}

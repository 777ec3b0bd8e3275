// Stand-in for the Adobe Mobile SDK's AdobeError: a failure's code and name.
package com.adobe.marketing.mobile;

public final class AdobeError {
    private final int errorCode;
    private final String errorName;

    public AdobeError(int errorCode, String errorName) {
        this.errorCode = errorCode;
        this.errorName = errorName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorName() {
        return errorName;
    }
}

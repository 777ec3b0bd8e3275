// Stand-in for the Adobe Mobile SDK's Identity extension. With no Adobe identity service there is
// no visitor id to add, so appendVisitorInfoForURL hands the URL back as given.
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void registerExtension() {
    }

    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call(baseURL);
        }
    }
}

// Stand-in for the Adobe Mobile SDK's Lifecycle extension: registering it is all that the app asks.
package com.adobe.marketing.mobile;

public final class Lifecycle {
    private Lifecycle() {
    }

    public static void registerExtension() {
    }
}

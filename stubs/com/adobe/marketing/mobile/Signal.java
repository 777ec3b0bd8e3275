// Stand-in for the Adobe Mobile SDK's Signal extension: registering it is all that the app asks.
package com.adobe.marketing.mobile;

public final class Signal {
    private Signal() {
    }

    public static void registerExtension() {
    }
}

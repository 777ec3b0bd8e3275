// Stand-in for the Adobe Mobile SDK's UserProfile extension: registering it is all that the app asks.
package com.adobe.marketing.mobile;

public final class UserProfile {
    private UserProfile() {
    }

    public static void registerExtension() {
    }
}

// Stand-in for the Adobe Mobile SDK's CampaignClassic extension: registration, and the receipt
// tracking of a push message, which goes nowhere here.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class CampaignClassic {
    private CampaignClassic() {
    }

    public static void registerExtension() {
    }

    public static void trackNotificationReceive(Map<String, String> trackInfo) {
    }
}

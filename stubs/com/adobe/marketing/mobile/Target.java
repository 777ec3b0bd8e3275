// Stand-in for the Adobe Mobile SDK's Target extension (there is no Target server here). A location
// gets the content that a run or a test has set for it with setLocationContent; a location with
// none set gets its request's default content, as Target gives when it has no offer.
package com.adobe.marketing.mobile;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Target {
    private static final Map<String, String> locationContent = new ConcurrentHashMap<>();

    private Target() {
    }

    public static void registerExtension() {
    }

    /** Stand-in only: sets (or, with null, clears) the content that a location answers with. */
    public static void setLocationContent(String mboxName, String content) {
        if (content == null) {
            locationContent.remove(mboxName);
        } else {
            locationContent.put(mboxName, content);
        }
    }

    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        for (TargetRequest request : requests) {
            String content = locationContent.get(request.getMboxName());
            if (request.getContentCallback() != null) {
                request.getContentCallback().call(content != null ? content : request.getDefaultContent());
            }
        }
    }
}

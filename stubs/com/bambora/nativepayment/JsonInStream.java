// Stand-in for the Bambora native payment SDK (not rebuilt here): the JSON that the SDK's models read
// themselves from (the tree's CardData reads one).
package com.bambora.nativepayment;

import org.json.JSONObject;

public final class JsonInStream {
    private final JSONObject json;

    public JsonInStream(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJsonObject() {
        return json;
    }
}

/*
 * Reads the end-user and merchant message strings from a response's message object, skipping a
 * null object.
 */
package app.payment.card;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageInfo {
    public MessageInfo(JSONObject messageObject) throws JSONException {
        if (messageObject != null) {
            messageObject.optString("enduser");
            messageObject.optString("merchant");
        }
    }
}

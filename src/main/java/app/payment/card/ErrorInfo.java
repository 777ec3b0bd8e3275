/*
 * Reads the code, source and type strings of a response's action object. A null object, which
 * optJSONObject gives for a missing key, is skipped.
 */
package app.payment.card;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorInfo {
    public ErrorInfo(JSONObject actionObject) throws JSONException {
        if (actionObject != null) {
            actionObject.optString("code");
            actionObject.optString("source");
            actionObject.optString("type");
        }
    }
}

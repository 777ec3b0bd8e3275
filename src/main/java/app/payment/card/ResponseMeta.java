/*
 * Reads a response's meta block. optJSONObject returns null for a missing action or message, which
 * both constructors accept, and optBoolean gives false when result is absent.
 */
package app.payment.card;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseMeta {
    public ResponseMeta(JSONObject metaObject) throws JSONException {
        if (metaObject != null) {
            new ErrorInfo(metaObject.optJSONObject("action"));
            new MessageInfo(metaObject.optJSONObject("message"));
            metaObject.optBoolean("result");
        }
    }
}

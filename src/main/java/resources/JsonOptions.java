/*
 * Optional getters for org.json. Each returns null when the key is missing and otherwise reads the
 * typed value with getInt or getString, which still throw JSONException on an unusable value.
 */
package resources;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonOptions {
    public static Integer optInteger(String str, JSONObject jSONObject) throws JSONException {
        if (jSONObject.has(str)) {
            return Integer.valueOf(jSONObject.getInt(str));
        }
        return null;
    }

    public static String optString(String str, JSONObject jSONObject) throws JSONException {
        if (jSONObject.has(str)) {
            return jSONObject.getString(str);
        }
        return null;
    }
}

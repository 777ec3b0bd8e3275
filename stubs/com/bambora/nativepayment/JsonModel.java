// Stand-in for the Bambora native payment SDK (not rebuilt here): a model that reads itself from the
// SDK's JSON (the tree's CardData implements it).
package com.bambora.nativepayment;

import org.json.JSONException;

public interface JsonModel {
    Object readJson(JsonInStream jsonInStream) throws JSONException;
}

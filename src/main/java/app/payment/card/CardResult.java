/*
 * Parses a card registration response into immutable card fields, reading the lower-case keys the
 * response uses, such as truncatedcardnumber and expmonth. An optional meta object is handed to
 * ResponseMeta first.
 */
package app.payment.card;

import org.json.JSONException;
import org.json.JSONObject;

import resources.JsonOptions;

public final class CardResult {
    public final String truncatedCardNumber;
    public final String cardHolderName;
    public final Integer expiryMonth;
    public final Integer expiryYear;
    public final String paymentType;
    public final String subscriptionId;

    public CardResult(JSONObject response) throws JSONException {
        JSONObject meta;
        if (response.has("meta")) {
            // getJSONObject throws JSONException if meta is present but is not an object, which
            // fails the whole constructor.
            meta = response.getJSONObject("meta");
        } else {
            meta = null;
        }
        if (meta != null) {
            new ResponseMeta(meta);
        }
        this.truncatedCardNumber = JsonOptions.optString("truncatedcardnumber", response);
        this.cardHolderName = JsonOptions.optString("cardHolderName", response);
        this.expiryMonth = JsonOptions.optInteger("expmonth", response);
        this.expiryYear = JsonOptions.optInteger("expyear", response);
        this.paymentType = JsonOptions.optString("paymenttype", response);
        JsonOptions.optString("transactionid", response);
        this.subscriptionId = JsonOptions.optString("subscriptionid", response);
        JsonOptions.optString("originip", response);
    }
}

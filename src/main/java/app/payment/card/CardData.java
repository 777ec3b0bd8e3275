/*
 * Holds a saved card's display details, filled from a parsed registration result, a stored card,
 * explicit values, or later from JSON through readJson. Each source sets its own subset of fields,
 * and any field it does not touch stays null. The class is Serializable so instances can be passed
 * or stored whole.
 */
package app.payment.card;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import resources.JsonOptions;

public final class CardData implements Serializable, com.bambora.nativepayment.JsonModel {
    public String cardHolderName;
    public String recurringPaymentId;
    public String cardNumber;
    public String cardType;
    public Integer expiryMonth;
    public Integer expiryYear;

    /**
     * A null result returns early and leaves every field null, the same as the no-argument
     * constructor.
     */
    public CardData(CardResult cardResult) {
        if (cardResult == null) {
            return;
        }
        this.cardNumber = cardResult.truncatedCardNumber;
        this.cardHolderName = cardResult.cardHolderName;
        this.expiryMonth = cardResult.expiryMonth;
        this.expiryYear = cardResult.expiryYear;
        this.cardType = cardResult.paymentType;
        this.recurringPaymentId = cardResult.subscriptionId;
    }

    /**
     * Only the four string fields are copied, so expiryMonth and expiryYear stay null for stored
     * cards.
     */
    public CardData(com.bambora.nativepayment.StoredCard item) {
        this.cardHolderName = item.cardHolderName;
        this.recurringPaymentId = item.recurringPaymentId;
        this.cardNumber = item.cardNumber;
        this.cardType = item.cardType;
    }

    public CardData(String number, Integer expiryMonth, Integer expiryYear, String type, String holderName, String recurringId) {
        this.cardHolderName = "";
        this.cardNumber = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cardType = type;
        this.recurringPaymentId = recurringId;
    }

    public CardData() {
    }

    @Override
    public final Object readJson(com.bambora.nativepayment.JsonInStream jsonInStream) throws JSONException {
        JSONObject json = jsonInStream.getJsonObject();
        this.recurringPaymentId = JsonOptions.optString("recurringPaymentID", json);
        this.cardHolderName = JsonOptions.optString("cardHolderName", json);
        this.cardNumber = JsonOptions.optString("cardNumber", json);
        this.cardType = JsonOptions.optString("cardType", json);
        this.expiryMonth = JsonOptions.optInteger("expiryMonth", json);
        this.expiryYear = JsonOptions.optInteger("expiryYear", json);
        return this;
    }
}

/*
 * Collects the card details a user enters and prepares them for sending. encryptFields replaces
 * each field in place with the output of the context's crypto helper, and toJson then writes the
 * current field values into a JSON object. Call encryptFields before toJson when the payload must
 * carry encrypted values; calling it twice encrypts already encrypted strings again.
 */
package app.payment.card;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardDetails {
    public String cardNumber;
    public String cardholderName;
    public String cvcCode;
    /**
     * Supplies the crypto helper used by encryptFields; the same context object is shared with
     * other payment classes.
     */
    public final PaymentContext context;
    public String expiryMonth;
    public String expiryYear;

    /**
     * Convenience form that uses an empty string as the cardholder name.
     */
    public CardDetails(PaymentContext paymentContext, String cardNumber, String cvcCode, String expiryMonth, String expiryYear) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        this(paymentContext, "", cardNumber, cvcCode, expiryMonth, expiryYear);
    }

    public CardDetails(PaymentContext paymentContext, String cardholderName, String cardNumber, String cvcCode, String expiryMonth, String expiryYear) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
        this.context = paymentContext;
        this.cardholderName = cardholderName;
        this.cardNumber = cardNumber;
        this.cvcCode = cvcCode;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    /**
     * All five fields go through the same key, so whoever reads them needs that one key for every
     * field.
     */
    public final void encryptFields(SecretKey secretKey) {
        PaymentContext paymentContext = this.context;
        this.cardholderName = paymentContext.cryptoHelper.encrypt(this.cardholderName, secretKey);
        this.cardNumber = paymentContext.cryptoHelper.encrypt(this.cardNumber, secretKey);
        this.expiryYear = paymentContext.cryptoHelper.encrypt(this.expiryYear, secretKey);
        this.expiryMonth = paymentContext.cryptoHelper.encrypt(this.expiryMonth, secretKey);
        this.cvcCode = paymentContext.cryptoHelper.encrypt(this.cvcCode, secretKey);
    }

    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // With org.json, putting a null value removes the key, so any null field is simply left
        // out of the result.
        try {
            jsonObject.put("cardholderName", this.cardholderName);
            jsonObject.put("cardNumber", this.cardNumber);
            jsonObject.put("cvcCode", this.cvcCode);
            jsonObject.put("expiryMonth", this.expiryMonth);
            jsonObject.put("expiryYear", this.expiryYear);
        } catch (JSONException e) {
            android.util.Log.e(CardDetails.class.getSimpleName(), "Failed to parse JSON string.", e);
        }
        return jsonObject;
    }
}

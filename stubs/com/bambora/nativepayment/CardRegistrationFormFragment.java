// Stand-in for the Bambora native payment SDK (not rebuilt here): the card registration form (a platform
// fragment) that registers a card for recurring payments. It shows a plain form (name on card, number,
// expiry MM/YY, security code, update button) and answers as the SDK's registration would from the entered
// card: card data with a recurring payment token for a valid card, an error for an invalid one. It
// registers the card only: no payment is made.
package com.bambora.nativepayment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

import app.payment.card.CardData;
import app.payment.card.CardResult;

public class CardRegistrationFormFragment extends Fragment {

    public RegistrationResultListener resultListener;
    public FormGuiSetting formGuiSetting = new FormGuiSetting();
    public EditText cardHolderEditText;
    public EditText cardNumberEditText;
    public ExpiryDateEditText expiryDateEditText;
    public EditText securityCodeEditText;
    public Button updateButton;
    // what the SDK's card scan (the tree's app.payment.card.PaymentClickListener) reads: the scanner's guide
    // colour and the request code its result comes back under
    public int cardIOColor;
    public int cameraSCANCODE = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(inflater.getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        cardHolderEditText = field(form, formGuiSetting.nameOnCardHint != null ? formGuiSetting.nameOnCardHint : "Name on card");
        cardNumberEditText = field(form, "Card number");
        expiryDateEditText = new ExpiryDateEditText(inflater.getContext());
        expiryDateEditText.setHint("Expiry date (MM/YY)");
        form.addView(expiryDateEditText);
        securityCodeEditText = field(form, "Security code");
        updateButton = new Button(inflater.getContext());
        updateButton.setText(formGuiSetting.updateButtonText != null ? formGuiSetting.updateButtonText : "Save");
        updateButton.setOnClickListener(view -> register());
        form.addView(updateButton);
        return form;
    }

    private static EditText field(LinearLayout form, String hint) {
        EditText field = new EditText(form.getContext());
        field.setHint(hint);
        form.addView(field);
        return field;
    }

    /** Registers the entered card and tells the listener the outcome. */
    public void register() {
        String number = cardNumberEditText.getText().toString().replaceAll("\\D", "");
        String expiry = expiryDateEditText.getText().toString().replaceAll("\\D", "");
        String type = number.startsWith("4") ? "VISA" : number.matches("^(5[1-5]|2[2-7]).*") ? "MASTERCARD"
                : number.matches("^3[47].*") ? "AMEX" : null;
        int month = expiry.length() == 4 ? Integer.parseInt(expiry.substring(0, 2)) : 0;
        if (number.length() < 13 || !luhn(number)) {
            fail("Invalid Card Number, Luhn check failed");
        } else if (type == null) {
            fail("The supplied credit card type is not supported for this account");
        } else if (month < 1 || month > 12) {
            fail("Invalid expiry year or month format");
        } else if (resultListener != null) {
            try {
                JSONObject response = new JSONObject()
                        .put("truncatedcardnumber", number.substring(0, 6) + "******" + number.substring(number.length() - 4))
                        .put("cardHolderName", cardHolderEditText.getText().toString())
                        .put("expmonth", month)
                        .put("expyear", 2000 + Integer.parseInt(expiry.substring(2)))
                        .put("paymenttype", type)
                        .put("subscriptionid", UUID.randomUUID().toString());
                resultListener.onRegistrationSuccess(new CardData(new CardResult(response)));
            } catch (JSONException e) {
                fail(e.getMessage());
            }
        }
    }

    /** Clears the error shown on each field before a submit. */
    public static void clearErrors(CardRegistrationFormFragment form) {
        for (EditText field : new EditText[] {form.cardHolderEditText, form.cardNumberEditText, form.expiryDateEditText, form.securityCodeEditText}) {
            field.setError(null);
        }
    }

    /** The expiry field (MM/YY): its month and year as entered. */
    public static final class ExpiryDateEditText extends EditText {
        public ExpiryDateEditText(android.content.Context context) {
            super(context);
        }

        public String getEnteredExpiryMonth() {
            String digits = getText().toString().replaceAll("\\D", "");
            return digits.length() >= 2 ? digits.substring(0, 2) : "";
        }

        public String getEnteredExpiryYear() {
            String digits = getText().toString().replaceAll("\\D", "");
            return digits.length() >= 4 ? digits.substring(2, 4) : "";
        }
    }

    private void fail(String message) {
        if (resultListener != null) {
            resultListener.onRegistrationError(new RegistrationError(message));
        }
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}

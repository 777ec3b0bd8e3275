// Stand-in for the Bambora native payment SDK (not rebuilt here): the card registration request that the
// SDK's form submit builds (the tree names it com.google.firebase.messaging.s_2, R8-merged) from the form's
// registration data; the tree's app.payment.card.RsaEncryptionTask reads the listener it tells the outcome.
package app.requests;

import android.content.Context;

import com.bambora.nativepayment.RegistrationResultListener;

import org.json.JSONObject;

import app.payment.card.PaymentContext;

public final class CardRegistrationRequest {
    public final JSONObject config;
    public final Context context;
    public final PaymentContext paymentContext;
    public final RegistrationResultListener listener;

    public CardRegistrationRequest(JSONObject config, Context context, PaymentContext paymentContext,
            RegistrationResultListener listener) {
        this.config = config;
        this.context = context;
        this.paymentContext = paymentContext;
        this.listener = listener;
    }
}

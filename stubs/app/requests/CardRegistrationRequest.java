// Stand-in for the Bambora native payment SDK (not rebuilt here): the card registration request that the
// SDK's form submit builds (the tree names it com.google.firebase.messaging.s_2, R8-merged); the tree's
// app.payment.card.RsaEncryptionTask reads the listener it tells the outcome.
package app.requests;

import com.bambora.nativepayment.RegistrationResultListener;

public final class CardRegistrationRequest {
    public final RegistrationResultListener listener;

    public CardRegistrationRequest(RegistrationResultListener listener) {
        this.listener = listener;
    }
}

// Stand-in for the Bambora native payment SDK (not rebuilt here): the step after the card's AES key has been
// encrypted for each of Bambora's certificates (the tree names it com.google.android.gms.internal.measurement.S1_2,
// R8-merged). It keeps the encrypted keys on the payment context for the registration request; no stand-in
// serves Bambora's registration service, so the request is refused and its listener told so.
package app.requests;

import com.bambora.nativepayment.RegistrationError;

import java.util.List;

import app.payment.card.PaymentContext;

public final class EncryptedKeysCallback {
    public final PaymentContext context;
    public final CardRegistrationRequest registration;

    public EncryptedKeysCallback(PaymentContext context, CardRegistrationRequest registration) {
        this.context = context;
        this.registration = registration;
    }

    public void onKeysEncrypted(List keys) {
        context.cards = keys;
        if (registration != null && registration.listener != null) {
            registration.listener.onRegistrationError(new RegistrationError("Card registration is not available"));
        }
    }
}

/*
 * Handles the two buttons of the card registration form, chosen by caseIndex: 0 submits the
 * entered card and any other value opens the card.io camera scanner. Submitting reads the form
 * fields, keeps only the digits of the number and encrypts the fields with a fresh AES key. It
 * then starts a background FileLoadTask on the "certificates" file, whose ProtoAdapter wraps a
 * ProtoListCallback holding the RsaEncryptionTask, which holds the same key and an
 * EncryptedKeysCallback bound to the registration request. One PaymentContext is shared by all of
 * these objects, and a failure in any step clears its card state and reports an error to the
 * listener.
 */
package app.payment.card;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import app.payments.CertificateCache;
import app.payments.ProtoAdapter;
import app.payments.ProtoListCallback;
import app.requests.CardRegistrationRequest;
import app.requests.EncryptedKeysCallback;

import com.bambora.nativepayment.BamboraConfig;
import com.bambora.nativepayment.CardRegistrationFormFragment;
import com.bambora.nativepayment.FileLoadTask;
import com.bambora.nativepayment.RegistrationResultListener;
import com.bambora.nativepayment.SdkSettings;
import com.bambora.nativepayment.SecureStorage;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import crypto.CryptoHelper;

import io.card.payment.CardIOActivity;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import logging.Logger;

import org.json.JSONObject;

public final class PaymentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final CardRegistrationFormFragment owner;

    public PaymentClickListener(CardRegistrationFormFragment moduleBlock2, int i) {
        this.caseIndex = i;
        this.owner = moduleBlock2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                CardRegistrationFormFragment moduleBlock2 = this.owner;
                CardRegistrationFormFragment.clearErrors(moduleBlock2);
                SdkSettings environment = BamboraConfig.settings;
                Activity activity = moduleBlock2.getActivity();
                String cardHolder = moduleBlock2.cardHolderEditText.getText().toString();
                String cardNumber = moduleBlock2.cardNumberEditText.getText().toString();
                String enteredExpiryMonth = moduleBlock2.expiryDateEditText.getEnteredExpiryMonth();
                String enteredExpiryYear = moduleBlock2.expiryDateEditText.getEnteredExpiryYear();
                String securityCode = moduleBlock2.securityCodeEditText.getText().toString();
                RegistrationResultListener registrationListener = moduleBlock2.resultListener;
                JSONObject protoConfig = environment.config;
                PaymentContext paymentContext = new PaymentContext(new CryptoHelper(), CertificateCache.INSTANCE);
                CardRegistrationRequest registration = new CardRegistrationRequest(protoConfig, activity, paymentContext, registrationListener);
                // Removes separators typed or inserted by the formatter, so only digits are
                // encrypted and used for the token below.
                if (cardNumber != null) {
                    cardNumber = cardNumber.replaceAll("\\D", "");
                }
                try {
                    // A new 128-bit key is made per submission; it encrypts the card fields here
                    // and is handed to RsaEncryptionTask for the next step.
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                    keyGenerator.init(128);
                    SecretKey generateKey = keyGenerator.generateKey();
                    CardDetails cardDetails = new CardDetails(paymentContext, cardHolder, cardNumber, securityCode, enteredExpiryMonth, enteredExpiryYear);
                    cardDetails.encryptFields(generateKey);
                    // Stored on the shared context so the callbacks started below, and the failure
                    // path, work on the same details.
                    paymentContext.cardDetails = cardDetails;
                    RsaEncryptionTask rsaEncryptionTask = new RsaEncryptionTask(paymentContext, new EncryptedKeysCallback(paymentContext, registration), generateKey);
                    CertificateCache eventLogger = paymentContext.eventLogger;
                    // A null cache throws NullPointerException here, which the catch below turns
                    // into a registration error.
                    eventLogger.getClass();
                    ProtoListCallback protoListCallback = new ProtoListCallback(eventLogger, activity, rsaEncryptionTask, 0);
                    SecureStorage certificateLoader = eventLogger.loader;
                    ProtoAdapter protoAdapter = new ProtoAdapter(0, eventLogger, protoListCallback);
                    // The load runs on the shared AsyncTask thread pool through the New Relic
                    // instrumentation wrapper; onClick returns without waiting for it.
                    AsyncTaskInstrumentation.executeOnExecutor(new FileLoadTask(certificateLoader, activity, "certificates", protoAdapter),
                            AsyncTask.THREAD_POOL_EXECUTOR, null);
                    // Keeps the first six digits, so "4111111111111111" gives "411111"; a number
                    // shorter than six digits leaves the token null.
                    paymentContext.token = cardNumber.length() >= 6 ? cardNumber.substring(0, 6) : null;
                    return;
                } catch (Exception e) {
                    // Any exception from key generation, encryption or task setup ends here. The
                    // card state is dropped, and the listener, if set, gets onRegistrationError
                    // with a null argument.
                    Logger.error(PaymentContext.class.getSimpleName(), "Failed to encrypt card registration parameters.", e);
                    paymentContext.cardDetails = null;
                    paymentContext.cards = null;
                    RegistrationResultListener registrationListener2 = registration.listener;
                    if (registrationListener2 != null) {
                        registrationListener2.onRegistrationError(null);
                        return;
                    }
                    return;
                }
            default:
                CardRegistrationFormFragment scanOwner = this.owner;
                // Scanner options: the expiry is required and scanned, CVV and cardholder name are
                // not asked for, manual entry is suppressed and the confirmation screen is kept.
                // The result returns to the fragment under the cameraSCANCODE request code.
                Intent intent = new Intent(scanOwner.getActivity(), CardIOActivity.class);
                intent.putExtra("io.card.payment.requireExpiry", true);
                intent.putExtra("io.card.payment.scanExpiry", true);
                intent.putExtra("io.card.payment.requireCVV", false);
                intent.putExtra("io.card.payment.requireCardholderName", false);
                intent.putExtra("io.card.payment.suppressManual", true);
                intent.putExtra("io.card.payment.guideColor", scanOwner.cardIOColor);
                intent.putExtra("io.card.payment.hideLogo", true);
                intent.putExtra("io.card.payment.returnCardImage", false);
                intent.putExtra("io.card.payment.suppressConfirmation", false);
                scanOwner.startActivityForResult(intent, scanOwner.cameraSCANCODE);
                return;
        }
    }
}

/*
 * Receives the list of encryption certificates as a ListCallback. For each certificate it encrypts
 * the raw bytes of one secret key with RSA, using the public key of that certificate's first X.509
 * entry. The results go to the listener's onKeysEncrypted as EncryptedCard entries named by the
 * upper-cased certificate name. A null or empty list, a GeneralSecurityException and onFailed all
 * end the same way: the registration listener, if present, gets onRegistrationError with null.
 */
package app.payment.card;

import android.util.Base64;
import android.util.Log;

import app.requests.CardRegistrationRequest;
import app.requests.EncryptedKeysCallback;
import com.bambora.nativepayment.RegistrationResultListener;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public final class RsaEncryptionTask implements app.api.ListCallback {
    public final PaymentContext context;
    public final EncryptedKeysCallback listener;
    public final SecretKey secretKey;

    public RsaEncryptionTask(PaymentContext paymentContext, EncryptedKeysCallback listener, SecretKey secretKey) {
        this.context = paymentContext;
        this.listener = listener;
        this.secretKey = secretKey;
    }

    @Override
    public final void onLoaded(List list) {
        PaymentContext paymentContext = this.context;
        EncryptedKeysCallback listener = this.listener;
        // Only a non-empty list leads to encryption; otherwise control falls through to the error
        // report at the end.
        if (list != null && !list.isEmpty()) {
            try {
                ArrayList arrayList = new ArrayList();
                for (app.entities.Certificate encryptionCertificate : (List<app.entities.Certificate>) list) {
                    // The same secret key is encrypted once per certificate, so two certificates
                    // yield two ciphertexts of one key.
                    byte[] encoded = this.secretKey.getEncoded();
                    X509Certificate[] certificates = encryptionCertificate.certificates;
                    PublicKey publicKey = null;
                    Certificate certificate = (certificates == null || certificates.length <= 0) ? null : certificates[0];
                    if (certificate != null) {
                        publicKey = certificate.getPublicKey();
                    }
                    byte[] encrypted = null;
                    if (encoded != null) {
                        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                        // Mode 1 is Cipher.ENCRYPT_MODE.
                        cipher.init(1, publicKey);
                        encrypted = cipher.doFinal(encoded);
                    }
                    // Flag 2 is Base64.NO_WRAP, so the encoded text contains no line breaks.
                    arrayList.add(new EncryptedCard(paymentContext, encryptionCertificate.name.toUpperCase(), Base64.encodeToString(encrypted, 2)));
                }
                listener.onKeysEncrypted(arrayList);
                // Returning here skips the error report, which runs only after a caught exception
                // or an empty list.
                return;
            } catch (GeneralSecurityException e) {
                logging.Logger.error(PaymentContext.class.getSimpleName(), "Failed to encrypt data.", e);
            }
        } else {
            String simpleName = PaymentContext.class.getSimpleName();
            if (logging.Logger.isEnabled()) {
                Log.e(simpleName, "No valid encryption certificates. Encryption aborted.");
            }
        }
        // Reached on an empty list or a caught exception. The null checks let a registration with
        // no listener end without any report.
        CardRegistrationRequest callbackHolder = listener.registration;
        if (callbackHolder != null) {
            RegistrationResultListener registrationListener = callbackHolder.listener;
            if (registrationListener != null) {
                registrationListener.onRegistrationError(null);
            }
        }
    }

    @Override
    public final void onFailed() {
        CardRegistrationRequest callbackHolder = this.listener.registration;
        if (callbackHolder != null) {
            RegistrationResultListener registrationListener = callbackHolder.listener;
            if (registrationListener != null) {
                registrationListener.onRegistrationError(null);
            }
        }
    }
}

/*
 * Holds one SecureStorage per instance. CreditCardRegistration and CreditCardCallback use it to
 * load and save card data under the name "credit-card".
 */
package app.payments;

import com.bambora.nativepayment.SecureStorage;

public final class CertificateStore {

    public final SecureStorage loader;

    public CertificateStore() {
        this.loader = new SecureStorage();
    }

}

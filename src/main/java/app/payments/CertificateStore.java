package app.payments;

import app.storage.SecureStorage;

/**
 * Makes one SecureStorage at construction. The field is final, so every load and save through this
 * store uses that instance.
 */
public final class CertificateStore {

    public final SecureStorage loader;

    public CertificateStore() {
        this.loader = new SecureStorage();
    }

}

/*
 * A single shared instance is created in the static initializer with its own SecureStorage.
 * ProtoListCallback fills its certificates and may replace its loader.
 */
package app.payments;

import java.util.List;

import com.bambora.nativepayment.SecureStorage;

public final class CertificateCache {

    public static final CertificateCache INSTANCE;

    public SecureStorage loader;

    /**
     * Null until ProtoListCallback stores a list.
     */
    public List certificates;

    static {
        CertificateCache cert = new CertificateCache();
        cert.loader = new SecureStorage();
        INSTANCE = cert;
    }

}

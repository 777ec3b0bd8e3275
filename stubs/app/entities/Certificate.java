// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// a certificate that card data is encrypted for, with its expiry, name and X.509 chain (the tree's
// app.payment.card.RsaEncryptionTask names it crypto.EncryptionCertificate).
package app.entities;

import java.security.cert.X509Certificate;
import java.util.Date;

public final class Certificate {
    public Date expiresAt;
    public int renewBeforeDays;
    public String name;
    public X509Certificate[] certificates;
}

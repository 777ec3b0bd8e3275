// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// a certificate that card data is encrypted for, with its expiry.
package app.entities;

import java.util.Date;

public final class Certificate {
    public Date expiresAt;
    public int renewBeforeDays;
}

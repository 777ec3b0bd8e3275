// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// the SDK's certificate service (its "certificates/" call).
package app.services;

public class CertificateService {
}

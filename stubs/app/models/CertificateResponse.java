// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// the certificate service's answer.
package app.models;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiResponse;
import app.entities.Certificate;

public final class CertificateResponse extends ApiResponse {
    public List<Certificate> certificates = new ArrayList<>();
}

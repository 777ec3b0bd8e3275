// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// hands a service call's outcome on to the caller's list callback.
package app.logging;

import app.api.ListCallback;
import app.requests.ApiError;

public final class DiagnosticLogger {
    public final int kind;
    public final ListCallback callback;

    public DiagnosticLogger(int kind, ListCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void onFailed(ApiError error) {
        callback.onFailed();
    }
}

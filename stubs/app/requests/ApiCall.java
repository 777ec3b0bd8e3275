// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// a call to the SDK's own service (Bambora's servers, which no stand-in serves): it fails, so a
// certificate fetch fetches nothing.
package app.requests;

import app.logging.DiagnosticLogger;

public final class ApiCall<T> {
    public final Object api;
    public final Class<T> responseType;
    public String path;
    public int requestType;

    public ApiCall(Object api, Class<T> responseType) {
        this.api = api;
        this.responseType = responseType;
    }

    public void enqueue(DiagnosticLogger callback) {
        callback.onFailed(new ApiError("No Bambora service here: " + path));
    }
}

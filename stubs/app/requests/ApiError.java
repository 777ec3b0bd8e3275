// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// an error of the SDK's own service.
package app.requests;

public final class ApiError {
    public final String message;

    public ApiError(String message) {
        this.message = message;
    }
}

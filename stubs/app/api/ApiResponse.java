// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// a response of the SDK's own service.
package app.api;

public class ApiResponse {
}

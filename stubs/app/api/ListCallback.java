// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// what a certificate load or fetch tells its caller.
package app.api;

import java.util.List;

public interface ListCallback {
    void onLoaded(List list);

    void onFailed();
}

/*
 * When run, performs one of two SSCHelper actions on the stored helper, picked by the mode fixed
 * at construction.
 */
package au.com.welberia.customerapp.service.websession;

public final class SSCHelperRunnable
        implements Runnable {

    public final int mode;

    public final SSCHelper sscHelper;

    public SSCHelperRunnable(final SSCHelper sscHelper,
                             final int mode) {
        this.mode = mode;
        this.sscHelper = sscHelper;
    }

    @Override
    public final void run() {
        // Mode 0 calls makeWebViewVisible. Any other value, not only 1, calls ignoreCancel.
        switch (this.mode) {
            default:
                SSCHelper.ignoreCancel(this.sscHelper);
                return;
            case 0:
                SSCHelper.makeWebViewVisible(this.sscHelper);
        }
    }
}

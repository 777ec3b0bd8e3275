/*
 * Supplies a value from RequestSharedAccessFragment as a Function0, delegating again on each
 * invoke. The mode fixed at construction decides which fragment method runs.
 */
package au.com.welberia.customerapp.ui.sharedaccess;

import kotlin.jvm.functions.Function0;

public final class RequestSharedAccessSupplier
        implements Function0 {

    public final int mode;

    public final RequestSharedAccessFragment requestSharedAccessFragment;

    public RequestSharedAccessSupplier(final RequestSharedAccessFragment requestSharedAccessFragment,
                                       final int mode) {
        this.mode = mode;
        this.requestSharedAccessFragment = requestSharedAccessFragment;
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls finishActivity and mode 1 builds the progress bar dialog. Every other value
        // builds the country service. These numbers differ from ContactUsSupplier, where mode 0
        // builds the country service.
        switch (this.mode) {
            default:
                return RequestSharedAccessFragment.createCountryService(this.requestSharedAccessFragment);
            case 1:
                return RequestSharedAccessFragment.createProgressBarDialog(this.requestSharedAccessFragment);
            case 0:
                return RequestSharedAccessFragment.finishActivity(this.requestSharedAccessFragment);
        }
    }
}

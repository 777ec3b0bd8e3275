/*
 * Wraps five no-argument CallUsFragment handlers (back, branch finder, dialog dismissal, retry and
 * close) as a Kotlin Function0. The constructor's index chooses the handler, and the stored
 * fragment is passed to it on every invoke.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view;

import kotlin.jvm.functions.Function0;

// Runs one of the fragment's no-argument callbacks, picked by index.
public final class CallUsFragmentInvoker implements Function0 {
    public final int index;
    public final CallUsFragment fragment;

    public CallUsFragmentInvoker(CallUsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 each map to one handler. Any other value, including a negative one, falls
        // through to onCloseClicked, so adding a handler needs a new case before default.
        switch (index) {
            case 0:
                return CallUsFragment.onBackClicked(fragment);
            case 1:
                return CallUsFragment.onBranchFinderClicked(fragment);
            case 2:
                return CallUsFragment.onDialogDismissed(fragment);
            case 3:
                return CallUsFragment.onRetryClicked(fragment);
            default:
                return CallUsFragment.onCloseClicked(fragment);
        }
    }
}

/*
 * Wraps two no-argument OutageFragment static calls as a Kotlin Function0. kind 0 calls
 * invokePrimaryAction and any other kind calls createErrorView; each gets the stored fragment, and
 * its result is returned.
 */
package au.com.welberia.customerapp.common.error.outage.view;

import kotlin.jvm.functions.Function0;

public final class OutageFragmentInvoker implements Function0 {
    public final int kind;
    public final OutageFragment fragment;

    public OutageFragmentInvoker(OutageFragment outageFragment, int kind) {
        this.kind = kind;
        this.fragment = outageFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        OutageFragment outageFragment = this.fragment;
        switch (kind) {
            case 0:
                return OutageFragment.invokePrimaryAction(outageFragment);
            default:
                return OutageFragment.createErrorView(outageFragment);
        }
    }
}

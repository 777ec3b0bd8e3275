/*
 * Wraps two no-argument SwitchToEmailFragment calls as Kotlin Function0 values, selected by the
 * case number fixed at construction.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view;

import kotlin.jvm.functions.Function0;

public final class SwitchToEmailSupplier implements Function0 {
    public final int caseId;
    public final SwitchToEmailFragment fragment;

    public SwitchToEmailSupplier(SwitchToEmailFragment switchToEmailFragment, int i) {
        this.caseId = i;
        this.fragment = switchToEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        SwitchToEmailFragment switchToEmailFragment = this.fragment;
        // Case 0 returns the result of the email field's editor-action handler; any other number
        // returns the fragment's view model parameters, fetched on each invoke because nothing
        // here stores them.
        switch (i) {
            case 0:
                return SwitchToEmailFragment.onEmailEditorAction(switchToEmailFragment);
            default:
                return SwitchToEmailFragment.getViewModelParameters(switchToEmailFragment);
        }
    }
}

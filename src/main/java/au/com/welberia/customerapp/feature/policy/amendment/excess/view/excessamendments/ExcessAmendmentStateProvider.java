/*
 * Wraps one of three no-argument ExcessAmendmentFragment actions as a Kotlin Function0 chosen by a
 * fixed integer: finishing the activity, reading arguments or creating a progress spinner.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments;

public final class ExcessAmendmentStateProvider implements kotlin.jvm.functions.Function0 {

    /**
     * 0 finishes the activity and 1 reads the arguments. Any other value creates the progress
     * spinner.
     */
    public final int caseIndex;

    public final ExcessAmendmentFragment fragment;

    public ExcessAmendmentStateProvider(ExcessAmendmentFragment excessAmendmentFragment, int i) {
        this.caseIndex = i;
        this.fragment = excessAmendmentFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        ExcessAmendmentFragment excessAmendmentFragment = this.fragment;
        switch (i) {
            case 0:
                return ExcessAmendmentFragment.finishActivity(excessAmendmentFragment);
            case 1:
                return ExcessAmendmentFragment.readArguments(excessAmendmentFragment);
            default:
                return ExcessAmendmentFragment.createProgressSpinner(excessAmendmentFragment);
        }
    }
}

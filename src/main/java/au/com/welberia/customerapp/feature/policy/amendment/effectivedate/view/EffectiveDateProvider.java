/*
 * Wraps one of three no-argument EffectiveDateFragment actions as a Kotlin Function0 chosen by a
 * fixed integer: reloading data, finishing the activity or creating a progress spinner.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view;

public final class EffectiveDateProvider implements kotlin.jvm.functions.Function0 {

    /**
     * 0 reloads data and 1 finishes the activity. Any other value creates the progress spinner.
     */
    public final int caseIndex;

    public final EffectiveDateFragment fragment;

    public EffectiveDateProvider(EffectiveDateFragment effectiveDateFragment, int i) {
        this.caseIndex = i;
        this.fragment = effectiveDateFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        EffectiveDateFragment effectiveDateFragment = this.fragment;
        switch (i) {
            case 0:
                return EffectiveDateFragment.reloadData(effectiveDateFragment);
            case 1:
                return EffectiveDateFragment.finishActivity(effectiveDateFragment);
            default:
                return EffectiveDateFragment.createProgressSpinner(effectiveDateFragment);
        }
    }
}

/*
 * Adapts two RenewalDetailsFragment static methods to the Kotlin one-argument function type. Kind
 * 0 takes an AppAction and calls handleAppAction; any other kind takes a RenewalDetailsScreenState
 * and calls renderScreenState.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.view;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;

import kotlin.jvm.functions.Function1;

public final class RenewalDetailsActionHandler implements Function1 {
    public final int kind;
    public final RenewalDetailsFragment target;

    public RenewalDetailsActionHandler(RenewalDetailsFragment renewalDetailsFragment, int i) {
        this.kind = i;
        this.target = renewalDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        RenewalDetailsFragment renewalDetailsFragment = this.target;
        switch (i) {
            case 0:
                return RenewalDetailsFragment.handleAppAction(renewalDetailsFragment, (AppAction) obj);
            default:
                return RenewalDetailsFragment.renderScreenState(renewalDetailsFragment, (RenewalDetailsScreenState) obj);
        }
    }
}

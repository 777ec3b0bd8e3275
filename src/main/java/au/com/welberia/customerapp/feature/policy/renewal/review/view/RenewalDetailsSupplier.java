/*
 * Supplies values computed from one RenewalDetails through the Kotlin no-argument function type,
 * with kind choosing among seven RenewalDetailsFragment static methods.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.view;

import au.com.welberia.customerapp.feature.policy.renewal.review.domain.model.RenewalDetails;

import kotlin.jvm.functions.Function0;

public final class RenewalDetailsSupplier implements Function0 {
    /**
     * Values 0 to 5 pick a method in switch order; 6 and any value outside 0 to 5 fall to
     * bindSecondLambda, so kind 9 and kind -1 both call it.
     */
    public final int kind;
    public final RenewalDetails target;

    public RenewalDetailsSupplier(RenewalDetails renewalDetails, int i) {
        this.kind = i;
        this.target = renewalDetails;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        RenewalDetails renewalDetails = this.target;
        switch (i) {
            case 0:
                return RenewalDetailsFragment.extendPaddingLambda(renewalDetails);
            case 1:
                return RenewalDetailsFragment.createStatefulLayoutLambda(renewalDetails);
            case 2:
                return RenewalDetailsFragment.unbindFirstLambda(renewalDetails);
            case 3:
                return RenewalDetailsFragment.unbindSecondLambda(renewalDetails);
            case 4:
                return RenewalDetailsFragment.unbindThirdLambda(renewalDetails);
            case 5:
                return RenewalDetailsFragment.bindFirstLambda(renewalDetails);
            default:
                return RenewalDetailsFragment.bindSecondLambda(renewalDetails);
        }
    }
}

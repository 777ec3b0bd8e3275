/*
 * Passes a Profile, together with a stored Function0, to one of two static checks on
 * ShopAmountViewModel, exposed as a Kotlin Function1 keyed by the construction-time type.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount;

import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShopAmountProfileCallback implements Function1 {

    // Selects which profile check is invoked.
    public final int type;

    public final Function0 callback;

    /**
     * Unlike the sibling adapters this holds no view model; the Function0 is its only captured
     * state and is handed to whichever check runs.
     */
    public ShopAmountProfileCallback(int i10, Function0 function0) {
        this.type = i10;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 runs checkBalanceProfileError$lambda$20 and any other value runs
        // checkBalanceSuspension$lambda$24; both branches cast the argument to Profile.
        switch (this.type) {
            case 0:
                return ShopAmountViewModel.checkBalanceProfileError$lambda$20(this.callback, (Profile) obj);
            default:
                return ShopAmountViewModel.checkBalanceSuspension$lambda$24(this.callback, (Profile) obj);
        }
    }
}

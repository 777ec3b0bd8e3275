/*
 * Shares one one-argument callback class between several screens. It keeps a V_2 and an index, and
 * invoke() passes the V_2 and the cast argument to a static method on one of six view model
 * classes. Index 0 reaches EditFinancialProvidersViewModel, 1 and 2 reach
 * EditVehicleDetailsViewModel, 3 and 4 reach ExcessAmendmentsViewModel, and 5 onward reach the
 * rewards view models.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view;

import androidx.lifecycle.V_2;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view.EditVehicleDetailsViewModel;
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments.ExcessAmendmentsScreenState;
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments.ExcessAmendmentsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails.ChallengeDetailsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.reconsent.terms.ReConsentTermsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel;

import kotlin.jvm.functions.Function1;

public final class EditFinancialProvidersOwnerInvoker implements Function1 {
    // Selects which view model method invoke() calls.
    public final int index;
    /**
     * Held as the common V_2 type, so the same field is passed unchanged to every view model
     * method in the switch.
     */
    public final V_2 owner;

    public EditFinancialProvidersOwnerInvoker(V_2 owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        V_2 owner = this.owner;
        // Argument types differ by index: a screen state for 0 and 4, a String for 1 to 3, and a
        // RewardResult for 5 upward. The RewardResult group includes the default branch, which any
        // index above 10 or below 0 reaches. A mismatch throws ClassCastException at the cast.
        switch (i) {
            case 0:
                return EditFinancialProvidersViewModel.b(owner, (EditFinancialProviderScreenState) obj);
            case 1:
                return EditVehicleDetailsViewModel.a(owner, (String) obj);
            case 2:
                return EditVehicleDetailsViewModel.d(owner, (String) obj);
            case 3:
                return ExcessAmendmentsViewModel.d(owner, (String) obj);
            case 4:
                return ExcessAmendmentsViewModel.a(owner, (ExcessAmendmentsScreenState) obj);
            case 5:
                return PauseRewardsViewModel.c(owner, (RewardResult) obj);
            case 6:
                return PauseRewardsViewModel.b(owner, (RewardResult) obj);
            case 7:
                return ChallengeDetailsViewModel.g(owner, (RewardResult) obj);
            case 8:
                return ChallengeDetailsViewModel.b(owner, (RewardResult) obj);
            case 9:
                return ReConsentTermsViewModel.c(owner, (RewardResult) obj);
            case 10:
                return ReConsentTermsViewModel.a(owner, (RewardResult) obj);
            default:
                return ShopAmountViewModel.j(owner, (RewardResult) obj);
        }
    }
}

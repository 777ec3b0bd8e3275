/*
 * Packs twenty-two unrelated no-argument callbacks from many screens into one class. A kind number
 * picks a static target, and the two stored objects are cast to that target's parameter types and
 * passed in order. Targets cover driver editing, vehicle usage, excess, finance provider search,
 * policy documents, payment lists, pre-login, rewards and roadside screens. A default case goes to
 * AppFragment. Whatever the chosen target returns is returned unchanged.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view;

import F.G_2;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction;
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemTheme;
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemThemeNoRedemption;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.EditVehicleDrivers;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view.EditVehicleUsageFragment;
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments.ExcessAmendmentFragment;
import au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.SearchFinanceProviderFragment;
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocument;
import au.com.welberia.customerapp.feature.policy.documentslist.view.PolicyDocumentsListAdapter;
import au.com.welberia.customerapp.feature.policy.dynamicaction.view.DynamicActionFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.model.UIEmptyPolicyPayments;
import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.PastPaymentsListFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.UpcomingPaymentsListFragment;
import au.com.welberia.customerapp.feature.prelogin.view.PreLoginScreenKt;
import au.com.welberia.customerapp.feature.prelogin.view.PreLoginViewModel;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.ActivityStatementRouteKt;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.aem.AemChallengeListViewModel;
import au.com.welberia.customerapp.feature.rewards.view.giftcarddetails.GiftCardDetailsFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.ManageHailAlertsFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsFragment;
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel;
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistResult;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistConfirmedFragment;
import au.com.welberia.customerapp.ui.AppFragment;
import au.com.welberia.customerapp.util.LinkHandler;

import au.com.welberia.customerapp.databinding.FragmentExcessAmendmentBinding;
import au.com.welberia.customerapp.databinding.RewardsGiftCardDetailContentBinding;

public final class DriversScreenActionDispatcher implements kotlin.jvm.functions.Function0 {
    // selects which callback invoke() forwards to
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The fields are untyped, so each call site must pair the kind with objects of exactly the two
     * types that case casts to, in that case's order. A mismatch only shows up as
     * ClassCastException when invoke() runs. For example, kind 9 needs a UIEmptyPolicyPayments
     * first and a PastPaymentsListFragment second, the reverse of kind 8.
     */
    public DriversScreenActionDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 serve the drivers screens. Kind 0 pairs the adapter with a
                // VehicleDriver, and kind 1 pairs the fragment with EditVehicleDrivers.
                return EditVehicleDriversAdapter.removeDriverAction$lambda$2((EditVehicleDriversAdapter) this.first, (VehicleDriver) this.second);
            case 1:
                return EditVehicleDriversFragment.onDriversLoaded$lambda$19((EditVehicleDriversFragment) this.first, (EditVehicleDrivers) this.second);
            case 2:
                // Kinds 2 and 3 both target the usage fragment but differ in the second type:
                // AppAction for 2 and Action for 3. They are not interchangeable.
                return EditVehicleUsageFragment.onKilometresActionClicked$lambda$1((EditVehicleUsageFragment) this.first, (AppAction) this.second);
            case 3:
                return EditVehicleUsageFragment.onGstActionClicked$lambda$2((EditVehicleUsageFragment) this.first, (Action) this.second);
            case 4:
                // This case pairs the fragment with a view binding object rather than a domain
                // value.
                return ExcessAmendmentFragment.showScrollViewOnLoaded$lambda$4((ExcessAmendmentFragment) this.first, (FragmentExcessAmendmentBinding) this.second);
            case 5:
                return SearchFinanceProviderFragment.onActionClicked$lambda$1((SearchFinanceProviderFragment) this.first, (Action) this.second);
            case 6:
                return PolicyDocumentsListAdapter.handleDocumentAction$lambda$2((PolicyDocumentsListAdapter) this.first, (PolicyDocument) this.second);
            case 7:
                return DynamicActionFragment.handleAppAction$lambda$3((DynamicActionFragment) this.first, (AppAction) this.second);
            case 8:
                // Kinds 8 to 11 form one pair for each payments list. The even kind takes the
                // fragment then an AppException, and the odd kind takes UIEmptyPolicyPayments then
                // the fragment.
                return PastPaymentsListFragment.onFullScreenErrorOk$lambda$10((PastPaymentsListFragment) this.first, (AppException) this.second);
            case 9:
                return PastPaymentsListFragment.onEmptyPrimaryButtonClick$lambda$13((UIEmptyPolicyPayments) this.first, (PastPaymentsListFragment) this.second);
            case 10:
                return UpcomingPaymentsListFragment.onFullScreenErrorOk$lambda$17((UpcomingPaymentsListFragment) this.first, (AppException) this.second);
            case 11:
                return UpcomingPaymentsListFragment.onEmptyPrimaryButtonClick$lambda$20((UIEmptyPolicyPayments) this.first, (UpcomingPaymentsListFragment) this.second);
            case 12:
                // Kinds 12 and 13 call functions on Kt classes rather than members of a fragment,
                // adapter or view model.
                return PreLoginScreenKt.PreLoginScreen$lambda$0((PreLoginViewModel) this.first, (LinkHandler) this.second);
            case 13:
                // Here first must itself be an kotlin.jvm.functions.Function0 callback.
                return ActivityStatementRouteKt.activityStatementLazyColumn$lambda$2$lambda$1((kotlin.jvm.functions.Function0) this.first, (G_2) this.second);
            case 14:
                // Kinds 14 and 15 both go to the challenge list view model with the theme object
                // first. Kind 14 needs AemThemeNoRedemption and kind 15 needs AemTheme.
                return AemChallengeListViewModel.createChallenges$lambda$4$lambda$2$lambda$1$lambda$0((AemThemeNoRedemption) this.first, (AemChallengeListViewModel) this.second);
            case 15:
                return AemChallengeListViewModel.createChallenges$lambda$4$lambda$3$lambda$2$lambda$1((AemTheme) this.first, (AemChallengeListViewModel) this.second);
            case 16:
                return GiftCardDetailsFragment.setupToolbar$lambda$3$lambda$0((GiftCardDetailsFragment) this.first, (RewardsGiftCardDetailContentBinding) this.second);
            case 17:
                // Kinds 17 and 18 both put the AemAction first, each with its own fragment second.
                return ManageHailAlertsFragment.onLearnMoreClicked$lambda$4((AemAction) this.first, (ManageHailAlertsFragment) this.second);
            case 18:
                return HailAlertDetailsFragment.onLearnMoreClicked$lambda$6((AemAction) this.first, (HailAlertDetailsFragment) this.second);
            case 19:
                // Here the second object is a String, passed straight to the view model method.
                return ShopAmountViewModel.updateVariableAmount$lambda$4((ShopAmountViewModel) this.first, (String) this.second);
            case 20:
                // Kind 20 also puts the data object first and the fragment second.
                return RoadsideAssistConfirmedFragment.onRescueCallUsRequested$lambda$4((RoadsideAssistResult) this.first, (RoadsideAssistConfirmedFragment) this.second);
            default:
                // Kind 21 and every value outside 0 to 20, negatives included, arrive here. An
                // out-of-range kind therefore throws on the AppFragment cast unless first happens
                // to be an AppFragment.
                return AppFragment.handleActionWithTracking$lambda$28((AppFragment) this.first, (AppAction) this.second);
        }
    }
}

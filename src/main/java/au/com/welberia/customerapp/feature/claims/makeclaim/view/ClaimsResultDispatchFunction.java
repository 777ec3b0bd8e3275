/*
 * Serves as one shared Function1 for thirty unrelated callbacks spread across many feature
 * packages. Each instance stores an id and a target of type Object. On invoke it casts the target
 * to the owner type for that id and the argument to the type that handler takes, then calls the
 * static handler and returns its result. Nothing is checked at compile time, so a wrong target or
 * argument throws ClassCastException only when the callback first fires.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view;

import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.view.View;

import au.com.welberia.android.components.content.InfoLabelView;
import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;
import au.com.welberia.customerapp.core.datamodels.option.OptionValues;
import au.com.welberia.customerapp.core.domainmodels.customer.Customer;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.deeplink.view.DeepLinkViewModel;
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamPreLoginFragment;
import au.com.welberia.customerapp.feature.loginpreferences.uplift.view.LoginPreferencesFragmentUplift;
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsState;
import au.com.welberia.customerapp.feature.notifications.view.NotificationListFragment;
import au.com.welberia.customerapp.feature.onboarding.newinstall.view.OnBoardingMessagePageFragment;
import au.com.welberia.customerapp.feature.onboarding.newinstall.view.OnBoardingViewModel;
import au.com.welberia.customerapp.feature.onboarding.upgrade.view.OnBoardingUpgradeFragment;
import au.com.welberia.customerapp.feature.payments.domain.model.BeginPayPalPayment;
import au.com.welberia.customerapp.feature.payments.view.confirmation.PaymentConfirmationViewModel;
import au.com.welberia.customerapp.feature.payments.view.makepayment.bankaccount.BankAccountViewModelHandlerImpl;
import au.com.welberia.customerapp.feature.payments.view.makepayment.googlepay.GooglePayMethodViewHelper;
import au.com.welberia.customerapp.feature.payments.view.makepayment.paypal.PayPalViewHelper;
import au.com.welberia.customerapp.feature.personaldetails.communications.view.CommunicationsActivity;
import au.com.welberia.customerapp.feature.personaldetails.view.PersonalDetailsViewModel;
import au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.SearchFinanceProviderFragment;
import au.com.welberia.customerapp.feature.policy.documentslist.view.DocumentExplainedFragment;
import au.com.welberia.customerapp.feature.policy.documentslist.view.DocumentExplainedViewModel;
import au.com.welberia.customerapp.feature.policy.documentslist.view.DocumentsPoliciesListFragment;
import au.com.welberia.customerapp.feature.policy.documentslist.view.DocumentsPoliciesListScreenState;
import au.com.welberia.customerapp.feature.policy.list.view.PoliciesListViewModel;
import au.com.welberia.customerapp.feature.policy.loyaltydiscount.view.LoyaltyDiscountFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.date.view.PolicyPaymentDateFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.day.view.PolicyPaymentDayFragment;
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsViewModel;
import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.ActivityStatementNavHostKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OnActivityStatementDashboardAction;
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity;
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsHowToFragment;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListParentFragment;
import au.com.welberia.customerapp.feature.rewards.view.challenges.completed.ChallengeCompletedBundle;
import au.com.welberia.customerapp.feature.rewards.view.challenges.completed.ChallengeCompletedFragment;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.DashboardOnboardingItemsAdapter;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.eligibility.HelpHubEligibilityActivity;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.RewardsDashboardRedeemFragment;
import au.com.welberia.customerapp.model.OnboardingMessage;
import au.com.welberia.customerapp.service.api.Resource;

import kotlin.jvm.functions.Function1;

import java.util.Calendar;
import java.util.List;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;

import app.rewards.databinding.D2_2;

public final class ClaimsResultDispatchFunction implements Function1 {
    /**
     * Selects the handler. Values 0 to 28 map to their own cases, and every other value, including
     * negatives, maps to the RewardsDashboardRedeemFragment handler.
     */
    public final int classId;
    /**
     * Holds the owner the handler acts on. Its real type varies by id, for example a view model, a
     * fragment, an activity, a D2_2 or an InfoLabelView, so it is kept as Object.
     */
    public final Object target;

    public ClaimsResultDispatchFunction(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Ids 0 and 1 both map a Resource but into different owners. Java evaluates
                // arguments left to right, so pairing id 0 with a DeepLinkViewModel target fails
                // on the target cast before the Resource is cast.
                return ClaimPoliciesViewModel.mapResourceStatus((ClaimPoliciesViewModel) obj2, (Resource) obj);
            case 1:
                return DeepLinkViewModel.transformDeepLinkResource((DeepLinkViewModel) obj2, (Resource) obj);
            case 2:
                // Ids 2 and 7 both accept a List. Generic element types are erased, so a list with
                // the wrong element type passes this cast and fails only later inside the handler,
                // if at all.
                return CiamPreLoginFragment.onListUpdated((CiamPreLoginFragment) obj2, (List) obj);
            case 3:
                // Here the target is a D2_2 rather than a fragment, and the argument is a Boolean.
                // A null Boolean passes the cast unchanged.
                return LoginPreferencesFragmentUplift.applyChangePinVisibility((D2_2) obj2, (Boolean) obj);
            case 4:
                return NotificationListFragment.observeNotificationsState((NotificationListFragment) obj2, (NotificationsState) obj);
            case 5:
                return OnBoardingMessagePageFragment.bindMessage((OnBoardingMessagePageFragment) obj2, (OnboardingMessage) obj);
            case 6:
                // Ids 6, 12 and 20 all take an Integer, so the owner type is the only thing that
                // separates them at run time.
                return OnBoardingViewModel.messageAtPosition((OnBoardingViewModel) obj2, (Integer) obj);
            case 7:
                return OnBoardingUpgradeFragment.onMessagesLoaded((OnBoardingUpgradeFragment) obj2, (List) obj);
            case 8:
                // Ids 8, 9, 17 and 21 all take an AppException, so here only the target cast
                // catches a mismatched id.
                return PaymentConfirmationViewModel.handleError((PaymentConfirmationViewModel) obj2, (AppException) obj);
            case 9:
                return BankAccountViewModelHandlerImpl.onSavePaymentError((BankAccountViewModelHandlerImpl) obj2, (AppException) obj);
            case 10:
                // The argument is a Unit, so this handler gets no data beyond the fact that the
                // event fired.
                return GooglePayMethodViewHelper.onLaunchGooglePaySheet((GooglePayMethodViewHelper) obj2, (Unit) obj);
            case 11:
                return PayPalViewHelper.onPaymentBegun((PayPalViewHelper) obj2, (BeginPayPalPayment) obj);
            case 12:
                return CommunicationsActivity.handleNavGraphId((CommunicationsActivity) obj2, (Integer) obj);
            case 13:
                return PersonalDetailsViewModel.handleCustomerRetrieved((PersonalDetailsViewModel) obj2, (Customer) obj);
            case 14:
                return SearchFinanceProviderFragment.bindActionView((SearchFinanceProviderFragment) obj2, (Action) obj);
            case 15:
                return DocumentExplainedFragment.bindCopies((DocumentExplainedFragment) obj2, (DocumentExplainedViewModel.DocumentExplainedCopies) obj);
            case 16:
                return DocumentsPoliciesListFragment.onScreenStateChanged((DocumentsPoliciesListFragment) obj2, (DocumentsPoliciesListScreenState) obj);
            case 17:
                return PoliciesListViewModel.handleGetFailure((PoliciesListViewModel) obj2, (AppException) obj);
            case 18:
                return LoyaltyDiscountFragment.onOptionValuesShown((LoyaltyDiscountFragment) obj2, (OptionValues) obj);
            case 19:
                return PolicyPaymentDateFragment.onCalendarDateSelected((PolicyPaymentDateFragment) obj2, (Calendar) obj);
            case 20:
                return PolicyPaymentDayFragment.daySelectedCallback((PolicyPaymentDayFragment) obj2, (Integer) obj);
            case 21:
                return RenewalDetailsViewModel.handleErrorBridge((RenewalDetailsViewModel) obj2, (AppException) obj);
            case 22:
                // In ids 22 and 23 the caller supplies a NavGraphBuilder or NavOptionsBuilder as
                // the argument, while the stored target is an OnActivityStatementDashboardAction
                // or a BaseFlowActivity. The handler's result is returned as is.
                return ActivityStatementNavHostKt.addActivityStatementDashboardRoute((OnActivityStatementDashboardAction) obj2, (NavGraphBuilder) obj);
            case 23:
                return BaseFlowActivity.navigateDestinationOptions((BaseFlowActivity) obj2, (NavOptionsBuilder) obj);
            case 24:
                // Id 24 is the only case here that takes a View argument.
                return CancelRewardsHowToFragment.onCancelClicked((CancelRewardsHowToFragment) obj2, (View) obj);
            case 25:
                // Id 25 and the default both take a RewardResult but cast the target to different
                // fragments, ChallengeListParentFragment and RewardsDashboardRedeemFragment.
                return ChallengeListParentFragment.onRewardResult((ChallengeListParentFragment) obj2, (RewardResult) obj);
            case 26:
                return ChallengeCompletedFragment.bindBundle((ChallengeCompletedFragment) obj2, (ChallengeCompletedBundle) obj);
            case 27:
                // Id 27 casts the target to InfoLabelView, not to the adapter class that owns the
                // static method.
                return DashboardOnboardingItemsAdapter.setLabelDrawable((InfoLabelView) obj2, (Drawable) obj);
            case 28:
                // Id 28 casts the argument to String, so the handler gets whatever string the
                // caller emits, and a null passes the cast.
                return HelpHubEligibilityActivity.openHelpUrl((HelpHubEligibilityActivity) obj2, (String) obj);
            default:
                // Any id outside 0 to 28, for example 29 or -1, reaches this branch. A mistyped id
                // therefore surfaces as a ClassCastException here, unless the target happens to be
                // a RewardsDashboardRedeemFragment.
                return RewardsDashboardRedeemFragment.onRewardResult((RewardsDashboardRedeemFragment) obj2, (RewardResult) obj);
        }
    }
}

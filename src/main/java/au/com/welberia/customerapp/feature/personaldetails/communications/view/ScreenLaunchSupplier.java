/*
 * One no-argument supplier shared by thirty callbacks across the communications, document
 * preference, mailing address, PIN setup, policy amendment, policy payment, renewal and rewards
 * packages. The id picks a static lambda helper, and the receiver is cast to the type that helper
 * takes. The pair given to the constructor must therefore agree, or invoke throws
 * ClassCastException. Whatever the helper returns is passed back unchanged as Object.
 */
package au.com.welberia.customerapp.feature.personaldetails.communications.view;

import au.com.welberia.customerapp.core.datamodels.component.Field;
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.error.SwitchToEmailErrorFragment;
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.success.SwitchToEmailSuccessFragment;
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.SwitchToPostFragment;
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.error.SwitchToPostErrorFragment;
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.view.MailingAddressesFragment;
import au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view.PreferencesSetupPinFragment;
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader;
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.driversexcess.DriversExcessFragment;
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments.ExcessAmendmentFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.PastPaymentsListFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.UpcomingPaymentsListFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view.PolicyPaymentMethodUpdateFragment;
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsFragment;
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity;
import au.com.welberia.customerapp.feature.rewards.view.RewardsActivity;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails.ChallengeDetailsFragment;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListAdapter;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.aem.AemChallengeListViewModel;
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UiChallengeListItem;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.RewardsDashboardFragment;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.eligibility.HelpHubEligibilityActivity;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.success.ActivateOfferSuccessFragment;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge.ChallengeOfferDetailsFragment;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.RewardsDashboardRedeemFragment;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsActivity;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.GiftCardsListAdapter;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.UiGiftCardListItem;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.archived.ArchivedGiftCardsFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsFragment;
import au.com.welberia.customerapp.feature.rewards.view.join.RewardsConsentsViewModel;

import kotlin.jvm.functions.Function0;

import app.rewards.databinding.x6_2;

public final class ScreenLaunchSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int id;
    /**
     * Typed as Object because each id needs a different class. For ids 8, 9, 17, 18, 20 and 26 it
     * is not a fragment, activity or view model but a Field, an AmendmentsHeader, a list item or
     * an x6_2 value.
     */
    public final Object receiver;

    /**
     * Neither argument is checked here. An unmatched id or a wrongly typed receiver shows up only
     * when invoke first runs.
     */
    public ScreenLaunchSupplier(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The lookup runs afresh on every call and nothing is cached, so calling invoke twice runs
        // the helper twice.
        switch (this.id) {
            case 0:
                return CommunicationsFragment.onErrorDismiss$lambda$14$lambda$13((CommunicationsFragment) this.receiver);
            case 1:
                return SwitchToEmailErrorFragment.errorDetailsFor$lambda$2((SwitchToEmailErrorFragment) this.receiver);
            case 2:
                return SwitchToEmailSuccessFragment.viewModelParameters$lambda$1((SwitchToEmailSuccessFragment) this.receiver);
            case 3:
                return SwitchToPostFragment.createViewModelParameters$lambda$2((SwitchToPostFragment) this.receiver);
            case 4:
                return SwitchToPostErrorFragment.viewModelParameters$lambda$2((SwitchToPostErrorFragment) this.receiver);
            case 5:
                return MailingAddressesFragment.viewModelParameters$lambda$4((MailingAddressesFragment) this.receiver);
            case 6:
                return PreferencesSetupPinFragment.pinSetupPreferencesViewModel_delegate$lambda$3((PreferencesSetupPinFragment) this.receiver);
            case 7:
                return DriversExcessFragment.handleErrorBackPressed$lambda$18$lambda$17((DriversExcessFragment) this.receiver);
            // Ids 8 and 9 both call ExcessAmendmentFragment helpers but capture a Field and an
            // AmendmentsHeader rather than the fragment. Each helper therefore sees only that
            // value.
            case 8:
                return ExcessAmendmentFragment.hasTotalPayableDetails$lambda$2((Field) this.receiver);
            case 9:
                return ExcessAmendmentFragment.hasHeaderTitle$lambda$1((AmendmentsHeader) this.receiver);
            // Example: an instance built as (10, a PastPaymentsListFragment) calls
            // createPaymentsListAdapter$lambda$9 on it. The same id with an
            // UpcomingPaymentsListFragment fails the cast, because that class belongs to id 11.
            case 10:
                return PastPaymentsListFragment.createPaymentsListAdapter$lambda$9((PastPaymentsListFragment) this.receiver);
            case 11:
                return UpcomingPaymentsListFragment.upcomingPaymentsViewModel_delegate$lambda$0((UpcomingPaymentsListFragment) this.receiver);
            case 12:
                return PolicyPaymentMethodUpdateFragment.bankAccountUpdateFormViewHelper_delegate$lambda$0$lambda$0((PolicyPaymentMethodUpdateFragment) this.receiver);
            case 13:
                return RenewalDetailsFragment.onErrorBackPressed$lambda$20$lambda$19((RenewalDetailsFragment) this.receiver);
            case 14:
                return BaseFlowActivity.navControllerDelegate$lambda$1((BaseFlowActivity) this.receiver);
            case 15:
                return RewardsActivity.readFragmentId$lambda$1((RewardsActivity) this.receiver);
            case 16:
                return ChallengeDetailsFragment.challengeDetailsViewModel_delegate$lambda$0((ChallengeDetailsFragment) this.receiver);
            // Ids 17 and 18 both target ChallengeListAdapter helpers, one taking an Alert item and
            // one a Footer item. Swapping the ids for a given item throws at the cast.
            case 17:
                return ChallengeListAdapter.createAlertAction$lambda$14((UiChallengeListItem.Alert) this.receiver);
            case 18:
                return ChallengeListAdapter.createFooterAction$lambda$17((UiChallengeListItem.Footer) this.receiver);
            case 19:
                return AemChallengeListViewModel.trackRedeemCopy$lambda$10((AemChallengeListViewModel) this.receiver);
            // For id 20 the receiver is an x6_2 value, not the RewardsDashboardFragment whose
            // helper is called.
            case 20:
                return RewardsDashboardFragment.showRewardsContentViews$lambda$13((x6_2) this.receiver);
            case 21:
                return HelpHubEligibilityActivity.createLinkHandler$lambda$3((HelpHubEligibilityActivity) this.receiver);
            case 22:
                return ActivateOfferSuccessFragment.activateOfferSuccessViewModel_delegate$lambda$0((ActivateOfferSuccessFragment) this.receiver);
            case 23:
                return ChallengeOfferDetailsFragment.createRewardsActionNavigator$lambda$3((ChallengeOfferDetailsFragment) this.receiver);
            case 24:
                return RewardsDashboardRedeemFragment.rewardsDashboardRedeemViewModel_delegate$lambda$0((RewardsDashboardRedeemFragment) this.receiver);
            case 25:
                return GiftCardsActivity.resolveNavController$lambda$1((GiftCardsActivity) this.receiver);
            // As with ids 17 and 18, the receiver here is a list item,
            // UiGiftCardListItem.AlertSuccess, not the adapter itself.
            case 26:
                return GiftCardsListAdapter.onAlertSuccessLinkClick$lambda$12((UiGiftCardListItem.AlertSuccess) this.receiver);
            case 27:
                return ArchivedGiftCardsFragment.archivedGiftCardsViewModel_delegate$lambda$0((ArchivedGiftCardsFragment) this.receiver);
            case 28:
                return HailAlertDetailsFragment.onHelpCtaClicked$lambda$12((HailAlertDetailsFragment) this.receiver);
            // Every id not listed, such as 30 or any negative number, falls through to this
            // helper, so the receiver must then be a RewardsConsentsViewModel.
            default:
                return RewardsConsentsViewModel.requestCloseScreen$lambda$24((RewardsConsentsViewModel) this.receiver);
        }
    }
}

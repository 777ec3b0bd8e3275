/*
 * Serves thirty different click handlers through one View.OnClickListener, picking the handler
 * from kind and casting the untyped target to the type that handler needs. Most targets are the
 * handler's own class, but kinds 4, 8, 10, 11 and 12 pass a view binding, a HeroPrimaryButton or a
 * gift card list item instead. The listener holds no state beyond its two final fields, so one
 * instance can fire repeatedly. Because the target is typed as Object, a mismatch between kind and
 * target shows up only when the view is clicked.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view;

import android.view.View;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity;
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsFragment;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails.ChallengeChecklistAdapter;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.success.ActivateOfferSuccessFragment;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge.ChallengeOfferDetailsFragment;
import au.com.welberia.customerapp.feature.rewards.view.giftcarddetails.archivesuccess.GiftCardArchiveSuccessFragment;
import au.com.welberia.customerapp.feature.rewards.view.giftcardpending.GiftCardPendingFragment;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.GiftCardsListAdapter;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.UiGiftCardListItem;
import au.com.welberia.customerapp.feature.rewards.view.hail.address.success.HailUpdateAddressSuccessFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.editaddress.HailAlertsEditAddressFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent.HailConsentFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.success.HailOnboardingSuccessFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailSuccessFragment;
import au.com.welberia.customerapp.feature.rewards.view.join.RewardsJoinDeclineFragment;
import au.com.welberia.customerapp.feature.rewards.view.reconsent.cancel.ReconsentCancelRewardsFragment;
import au.com.welberia.customerapp.feature.rewards.view.reconsent.decline.ReConsentDeclineTermsInfoFragment;
import au.com.welberia.customerapp.feature.rewards.view.reconsent.whatsnew.ReConsentWhatsNewFragment;
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountFragment;
import au.com.welberia.customerapp.feature.rewards.view.softupdate.RewardsSoftUpdateFragment;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistAddDetailsFragment;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistLocationFragment;
import au.com.welberia.customerapp.feature.update.MigrationActivity;
import au.com.welberia.customerapp.ui.NoInternetConnectionActivity;
import au.com.welberia.customerapp.ui.community.JoinResearchCommunityFragment;
import au.com.welberia.customerapp.ui.error.ServiceErrorFragmentBase;

import au.com.welberia.customerapp.databinding.RewardsChallengeDetailsChecklistItemBinding;

public final class RequestCocClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 pick the listed handlers; every other value, negatives included, reaches the
     * default and calls ServiceErrorFragmentBase.onServiceErrorClick.
     */
    public final int kind;
    /**
     * Its runtime type must match the class cast for the chosen kind, for example a
     * RequestCertificateOfCurrencyFragment for kind 1; otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Takes kind first and target second, the reverse of UpdateBillingClientClickListener and the
     * other single-target listeners.
     */
    public RequestCocClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fields are read into locals once; each case casts, delegates with the clicked view and
        // returns, so no later case runs.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                RequestCertificateConfirmationFragment.onConfirmationClick((RequestCertificateConfirmationFragment) obj, view);
                return;
            case 1:
                RequestCertificateOfCurrencyFragment.onRequestCocClick((RequestCertificateOfCurrencyFragment) obj, view);
                return;
            case 2:
                BaseFlowActivity.onFlowClick((BaseFlowActivity) obj, view);
                return;
            case 3:
                PauseRewardsFragment.onPauseRewardsClick((PauseRewardsFragment) obj, view);
                return;
            case 4:
                // The target here is a RewardsChallengeDetailsChecklistItemBinding rather than a
                // ChallengeChecklistAdapter, so this listener must be built with that binding.
                ChallengeChecklistAdapter.onChecklistItemClick((RewardsChallengeDetailsChecklistItemBinding) obj, view);
                return;
            case 5:
                ActivateOfferSuccessFragment.onActivateOfferSuccessClick((ActivateOfferSuccessFragment) obj, view);
                return;
            case 6:
                ChallengeOfferDetailsFragment.onChallengeOfferDetailsClick((ChallengeOfferDetailsFragment) obj, view);
                return;
            case 7:
                GiftCardArchiveSuccessFragment.onArchiveSuccessClick((GiftCardArchiveSuccessFragment) obj, view);
                return;
            case 8:
                // Kind 8 expects a HeroPrimaryButton as target, not the
                // GiftCardArchiveSuccessFragment that kind 7 uses, though both call static methods
                // on that fragment class.
                GiftCardArchiveSuccessFragment.onArchiveSuccessHeroButtonClick((HeroPrimaryButton) obj, view);
                return;
            case 9:
                GiftCardPendingFragment.onGiftCardPendingClick((GiftCardPendingFragment) obj, view);
                return;
            case 10:
                // Kinds 10 to 12 each expect a different nested UiGiftCardListItem type; an
                // ActiveGiftCard target given kind 11 fails the ArchivedGiftCard cast.
                GiftCardsListAdapter.onActiveGiftCardClick((UiGiftCardListItem.ActiveGiftCard) obj, view);
                return;
            case 11:
                GiftCardsListAdapter.onArchivedGiftCardClick((UiGiftCardListItem.ArchivedGiftCard) obj, view);
                return;
            case 12:
                GiftCardsListAdapter.onHeroButtonClick((UiGiftCardListItem.HeroButton) obj, view);
                return;
            case 13:
                HailUpdateAddressSuccessFragment.onUpdateAddressSuccessClick((HailUpdateAddressSuccessFragment) obj, view);
                return;
            case 14:
                HailAlertsEditAddressFragment.onEditAddressClick((HailAlertsEditAddressFragment) obj, view);
                return;
            case 15:
                HailConsentFragment.onHailConsentClick((HailConsentFragment) obj, view);
                return;
            case 16:
                HailOnboardingSuccessFragment.onHailOnboardingSuccessClick((HailOnboardingSuccessFragment) obj, view);
                return;
            case 17:
                UnsubscribeHailSuccessFragment.onUnsubscribeHailSuccessClick((UnsubscribeHailSuccessFragment) obj, view);
                return;
            case 18:
                RewardsJoinDeclineFragment.onJoinDeclineClick((RewardsJoinDeclineFragment) obj, view);
                return;
            case 19:
                ReconsentCancelRewardsFragment.onReconsentCancelClick((ReconsentCancelRewardsFragment) obj, view);
                return;
            case 20:
                ReConsentDeclineTermsInfoFragment.onDeclineTermsInfoClick((ReConsentDeclineTermsInfoFragment) obj, view);
                return;
            case 21:
                ReConsentWhatsNewFragment.onWhatsNewClick((ReConsentWhatsNewFragment) obj, view);
                return;
            case 22:
                ShopAmountFragment.onShopAmountClick((ShopAmountFragment) obj, view);
                return;
            case 23:
                RewardsSoftUpdateFragment.onSoftUpdateClick((RewardsSoftUpdateFragment) obj, view);
                return;
            case 24:
                RoadsideAssistAddDetailsFragment.onAddDetailsClick((RoadsideAssistAddDetailsFragment) obj, view);
                return;
            case 25:
                RoadsideAssistLocationFragment.onLocationClick((RoadsideAssistLocationFragment) obj, view);
                return;
            case 26:
                MigrationActivity.onMigrationClick((MigrationActivity) obj, view);
                return;
            case 27:
                NoInternetConnectionActivity.onNoInternetClick((NoInternetConnectionActivity) obj, view);
                return;
            case 28:
                JoinResearchCommunityFragment.onJoinResearchCommunityClick((JoinResearchCommunityFragment) obj, view);
                return;
            default:
                // Reached for kind 29 and also for any unlisted value, so kind 35 likewise calls
                // this handler and casts the target to ServiceErrorFragmentBase.
                ServiceErrorFragmentBase.onServiceErrorClick((ServiceErrorFragmentBase) obj, view);
                return;
        }
    }
}

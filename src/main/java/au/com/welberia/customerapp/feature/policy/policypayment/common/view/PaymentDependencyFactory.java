/*
 * Supplies many unrelated zero-argument results from one class, chosen by the selector given at
 * construction. They include payment list tracking maps, skeleton and gift-card adapters, rewards
 * no-op callbacks, network providers, a Gson instance, a cache manager and an OkHttpClient. The
 * class holds no fragment or other state, so each invoke only calls a static factory or
 * constructor and returns its result. Selectors 0 through 24 each map to one source; any other
 * value returns null, so callers must keep their selectors in that range.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.view;

import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.PastPaymentsListFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.UpcomingPaymentsListFragment;
import au.com.welberia.customerapp.feature.rewards.injection.NetworkModuleKt;
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails.ChallengeDetailsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.component.RewardErrorView;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.active.ActiveGiftCardsFragment;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.archived.ArchivedGiftCardsFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.HailOnboardingActivityKt;
import au.com.welberia.customerapp.feature.rewards.view.join.RewardsConsentsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.reconsent.terms.ReConsentTermsViewModel;
import au.com.welberia.customerapp.feature.rewards.view.reconsent.whatsnew.ReConsentWhatsNewFragment;
import au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.ReviewPurchaseViewModel;
import au.com.welberia.customerapp.service.api.Gson_factoryKt;
import au.com.welberia.customerapp.service.manager.CacheManagerKt;
import au.com.welberia.customerapp.ui.community.JoinResearchCommunityFragment;
import au.com.welberia.customerapp.ui.login.fingerprint.BiometricPromptHelper;
import au.com.welberia.customerapp.ui.sharedaccess.RequestSharedAccessFragment;
import au.com.welberia.customerapp.util.View_utilsKt;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

public final class PaymentDependencyFactory implements Function0 {
    /**
     * The only state; it decides which branch invoke takes on every call.
     */
    public final int selector;

    public PaymentDependencyFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Selectors 0 to 4 come from the payments list feature, 5 to 17 from rewards, and 18
            // to 24 from shared app services. The numbers are fixed at the construction sites, so
            // reordering or renumbering cases silently changes what existing callers receive.
            case 0:
                return PaymentListTracker.paidPaymentsEventMap();
            case 1:
                return PaymentListTracker.upcomingPaymentListActionMap();
            case 2:
                return PaymentListTracker.paidPaymentListActionMap();
            case 3:
                return PastPaymentsListFragment.createSkeletonAdapter();
            case 4:
                return UpcomingPaymentsListFragment.createSkeletonAdapter();
            case 5:
                return NetworkModuleKt.defaultProvider();
            case 6:
                return NetworkModuleKt.fallbackProvider();
            case 7:
                return PauseRewardsViewModel.retryNoOp();
            case 8:
                return ChallengeDetailsViewModel.noOpAction();
            case 9:
                return RewardErrorView.defaultPrimaryButtonListener();
            case 10:
                return RewardErrorView.defaultSecondaryButtonListener();
            case 11:
                return ActiveGiftCardsFragment.createGiftCardsAdapter();
            case 12:
                return ArchivedGiftCardsFragment.createGiftCardsAdapter();
            case 13:
                return HailOnboardingActivityKt.unitResult();
            case 14:
                return RewardsConsentsViewModel.noOpErrorAction();
            case 15:
                return ReConsentTermsViewModel.doNothing();
            case 16:
                return ReConsentWhatsNewFragment.createWhatsNewItemsAdapter();
            case 17:
                return ReviewPurchaseViewModel.noOp();
            case 18:
                return Gson_factoryKt.createGson();
            case 19:
                return CacheManagerKt.createCacheManager();
            case 20:
                return JoinResearchCommunityFragment.noOpCallback();
            case 21:
                return BiometricPromptHelper.returnUnit();
            case 22:
                return RequestSharedAccessFragment.createRequestAccessInformation();
            case 23:
                return View_utilsKt.getUnitInstance();
            // A new OkHttpClient is constructed on each invoke with selector 24, so repeated calls
            // yield distinct clients, each with its own connection pool and dispatcher.
            case 24:
                return new OkHttpClient();
            // Selectors outside 0..24, for example 25, return null instead of throwing. A wrong
            // number therefore surfaces later, as a null where the caller expected a value.
            default:
                return null;
        }
    }
}

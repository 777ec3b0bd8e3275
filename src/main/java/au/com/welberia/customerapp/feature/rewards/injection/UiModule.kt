/*
 * Registers the rewards feature's view models and helpers with Koin and manages the lifetime of
 * the reward scope that some of them share. Most entries are factories, so each injection builds a
 * new instance, and Koin fills each untyped get() argument by the constructor parameter's type.
 * Entries with a destructured lambda parameter expect the caller to pass that value, usually a
 * listener, when requesting the object. Some view models resolve an argument through rewardScope,
 * whose RewardScope instance holds one GiftCardSession per scope. clearAndRecreateRewardScope
 * replaces that scope, and getWayfareUserSettings builds per-customer settings for the invite
 * screen or reports and yields null.
 */
package au.com.welberia.customerapp.feature.rewards.injection

import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store
import au.com.welberia.customerapp.core.ui.rewards.error.UiErrorCardMapper
import au.com.welberia.customerapp.feature.rewards.common.preference.WayfareUserSettings
import au.com.welberia.customerapp.feature.rewards.view.RewardsActionNavigator
import au.com.welberia.customerapp.feature.rewards.view.RewardsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsHowToViewModel
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.cancel.CancelRewardsViewModel
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsConfirmViewModel
import au.com.welberia.customerapp.feature.rewards.view.cancel.PauseRewardsViewModel
import au.com.welberia.customerapp.feature.rewards.view.cancellegacy.CloseRewardsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails.ChallengeDetailsViewModel
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListViewModel
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.aem.AemChallengeListViewModel
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.generic.GenericChallengeListViewModel
import au.com.welberia.customerapp.feature.rewards.view.challenges.completed.ChallengeCompletedViewModel
import au.com.welberia.customerapp.feature.rewards.view.content.ContentViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.RewardsDashboardViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.RewardsEntryViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.OfferDetailsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.ActivateOfferDetailsViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.success.ActivateOfferSuccessViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge.ChallengeOfferDetailsViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic.GenericOfferDetailsViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.OfferListViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.priority_assist.PriorityAssistDetailsViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.RewardsDashboardRedeemViewModel
import au.com.welberia.customerapp.feature.rewards.view.deeplinks.RewardsDeepLinkViewModel
import au.com.welberia.customerapp.feature.rewards.view.giftcarddetails.GiftCardDetailViewModel
import au.com.welberia.customerapp.feature.rewards.view.giftcarddetails.archivesuccess.GiftCardArchiveSuccessViewModel
import au.com.welberia.customerapp.feature.rewards.view.giftcardpending.GiftCardPendingViewModel
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardSession
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsViewModel
import au.com.welberia.customerapp.feature.rewards.view.giftcards.active.ActiveGiftCardsViewModel
import au.com.welberia.customerapp.feature.rewards.view.giftcards.archived.ArchivedGiftCardsViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.ManageHailAlertsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.ManageHailAlertsViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.address.success.HailUpdateAddressSuccessViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.addresschange.HailAlertsAddressChangeViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.bottomsheet.HailBottomSheetViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.editaddress.HailAlertsEditAddressViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.HailOnboardingParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.HailSelectAddressViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent.HailConsentViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.HailSelectMobileViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.success.HailOnboardingSuccessViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailSuccessViewModel
import au.com.welberia.customerapp.feature.rewards.view.join.JoinRewardsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.join.RewardsConsentsViewModel
import au.com.welberia.customerapp.feature.rewards.view.join.RewardsInviteViewModel
import au.com.welberia.customerapp.feature.rewards.view.join.RewardsJoinCongratsViewModel
import au.com.welberia.customerapp.feature.rewards.view.join.RewardsJoinDeclineViewModel
import au.com.welberia.customerapp.feature.rewards.view.reconsent.ReConsentParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.reconsent.cancel.ReconsentCancelRewardsViewModel
import au.com.welberia.customerapp.feature.rewards.view.reconsent.decline.ReConsentDeclineTermsInfoViewModel
import au.com.welberia.customerapp.feature.rewards.view.reconsent.terms.ReConsentTermsViewModel
import au.com.welberia.customerapp.feature.rewards.view.reconsent.whatsnew.ReConsentWhatsNewViewModel
import au.com.welberia.customerapp.feature.rewards.view.shop.ShopParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.shop.confirmpurchase.ConfirmPurchaseViewModel
import au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.ReviewPurchaseViewModel
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel
import au.com.welberia.customerapp.feature.rewards.view.softupdate.RewardsSoftUpdateViewModel
import au.com.welberia.customerapp.feature.rewards.view.webview.WebViewViewModel
import au.com.welberia.customerapp.service.manager.getCacheManager
import au.com.welberia.customerapp.service.user.UserManager
import au.com.welberia.customerapp.util.LinkHandler
import au.com.welberia.customerapp.common.logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import android.content.Context
import java.util.UUID

/**
 * Log tag passed to ErrorLogger.report when getWayfareUserSettings cannot find a customer id.
 */
private const val TAG = "UiModule"

/**
 * Qualifier name for the dispatcher registered below. Any consumer must request it with
 * named(VIEW_MODEL_DISPATCHER), because the binding is stored under this exact string.
 */
const val VIEW_MODEL_DISPATCHER = "VIEW_MODEL_DISPATCHER"

/**
 * Every view model here is a factory, so none is cached by Koin and each screen request gets a
 * fresh instance. The only shared objects are the single dispatcher and the GiftCardSession scoped
 * to RewardScope.
 */
val rewardsUiModule = module {
    // Each get() is resolved from the type the compiler infers for that constructor parameter. A
    // parameter type with no matching definition compiles fine but fails at runtime when the
    // factory first runs.
    factory { RewardsEntryViewModel(get(),get(),get(),get(),get(), get(),get(), get()) }
    factory { RewardsDashboardViewModel(get(), get(),    safeGetRewardsScope().get(), get(), get(), get(), get()) }
    // Mixes root get() calls with arguments taken from safeGetRewardsScope() and rewardScope. The
    // rewardScope argument comes from whatever scope that property holds when this factory runs,
    // not when the module was loaded.
    factory { RewardsDashboardExploreViewModel(get(), safeGetRewardsScope().get(), get(), get(), get(),get(),get(),get(),get(),get(),rewardScope.get(),get()) }
    // The listener is not resolved from the graph; callers must supply it, for example with
    // parametersOf(listener), when requesting ContentViewModel.
    factory { (listener: ContentViewModel.Listener) -> ContentViewModel(listener) }

    factory { (listener: PriorityAssistDetailsViewModel.Listener) -> PriorityAssistDetailsViewModel(listener, get(), get()) }

    // join
    factory { RewardsInviteViewModel(getWayfareUserSettings(androidContext(), get(), get()), get()) }
    factory { JoinRewardsParentViewModel(get(), get(), get()) }
    factory { RewardsJoinCongratsViewModel(get(), get(), get(), get(), get()) }
    factory { RewardsJoinDeclineViewModel(get()) }

    // challenges
    factory { ChallengeListViewModel(get(), get(), get()) }
    factory { GenericChallengeListViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { AemChallengeListViewModel(get(), get(), get(), get(), get(), get()) }
    factory { ChallengeDetailsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { ChallengeCompletedViewModel(get()) }

    // offers
    factory { OfferListViewModel(get(), get(), get(), get()) }
    factory { OfferDetailsParentViewModel(get(), get(), get(), get()) }
    factory { (listener: GenericOfferDetailsViewModel.Listener) -> GenericOfferDetailsViewModel( listener, get() ) }
    factory { (listener: ChallengeOfferDetailsViewModel.Listener) -> ChallengeOfferDetailsViewModel( listener, get() ) }
    // getCacheManager() is called directly rather than resolved with get(), so this argument does
    // not come from this module's graph.
    factory { (listener: ActivateOfferDetailsViewModel.Listener) -> ActivateOfferDetailsViewModel( listener,get(), get(), get(), getCacheManager(), get(), get(), get() ) }
    factory { (listener: ActivateOfferSuccessViewModel.Listener) -> ActivateOfferSuccessViewModel( listener) }

    // gift card
    factory { GiftCardDetailViewModel(get(), get(), rewardScope.get(), get(), get(),  get(),) }
    factory { (listener: WebViewViewModel.Listener) -> WebViewViewModel( listener,get() ) }
    // Registered once for the application. Every consumer asking for this qualifier receives the
    // same Dispatchers.Default instance, typed as CoroutineDispatcher.
    single(named( VIEW_MODEL_DISPATCHER )) { Dispatchers.Default }

    factory { RewardsConsentsViewModel(get(), get(), get(), get()) }
    factory { CancelRewardsParentViewModel() }
    factory { (listener: CancelRewardsViewModel.Listener) -> CancelRewardsViewModel( listener, get()) }
    factory { (listener: CancelRewardsHowToViewModel.Listener) -> CancelRewardsHowToViewModel( listener, get(), get(), get()) }
    factory { (listener: ShopAmountViewModel.Listener) -> ShopAmountViewModel( listener, get(), get(), get() ) }
    // The Store is supplied by the caller, while the first constructor argument is resolved from
    // the graph. Requesting ShopParentViewModel without a Store parameter fails at runtime.
    factory { (store: Store) -> ShopParentViewModel( get(), store  ) }
    factory { (listener: PauseRewardsViewModel.Listener) -> PauseRewardsViewModel( listener, get(),get(), get()) }
    // Unlike the neighbouring entries, the caller's listener is the second constructor argument
    // here, with a graph-resolved value first.
    factory { (listener: ReviewPurchaseViewModel.Listener) -> ReviewPurchaseViewModel( get(), listener, get(), get()) }
    factory { (listener: PauseRewardsConfirmViewModel.Listener) -> PauseRewardsConfirmViewModel( listener) }

    // Definitions in this block exist only inside a RewardScope instance. GiftCardSession is
    // created on first request in a scope and reused there until the scope is closed, after which
    // a new scope builds a fresh one.
    scope( named<RewardScope>() ) {
        scoped { GiftCardSession() }
    }
    // GiftCards
    factory { GiftCardsParentViewModel( get(), rewardScope.get() ) }
    factory { GiftCardsViewModel( get(), get() ) }
    // Shares the reward-scoped argument with GiftCardsParentViewModel and the other rewardScope
    // users, so both screens see the same scoped state within one scope.
    factory { ActiveGiftCardsViewModel( get(), rewardScope.get(),get(), get(), get() )  }
    factory { ArchivedGiftCardsViewModel( get(), get(), get(), get(), get() )  }
    factory { GiftCardPendingViewModel( get() ) }
    factory { (listener: ConfirmPurchaseViewModel.Listener) -> ConfirmPurchaseViewModel( listener, get() ) }

    // dashboard Redeem Page
    factory { RewardsDashboardRedeemViewModel(get(), get(), get() ) }

    // re consent
    factory { CloseRewardsParentViewModel() }
    factory { (listener: ReConsentWhatsNewViewModel.Listener) -> ReConsentWhatsNewViewModel( listener, get(), get() ) }
    factory { (listener: ReConsentTermsViewModel.Listener) -> ReConsentTermsViewModel( listener, get(), get(), ) }
    factory { ReConsentParentViewModel( ) }
    factory { (listener: ReConsentDeclineTermsInfoViewModel.Listener) -> ReConsentDeclineTermsInfoViewModel( listener, get() ) }

    // hail push notifications
    factory { ManageHailAlertsParentViewModel() }
    factory { (listener: ManageHailAlertsViewModel.Listener) -> ManageHailAlertsViewModel(listener, get(), get(), get(), get(), get()) }
    factory { HailBottomSheetViewModel(get()) }
    factory { UnsubscribeHailAlertsParentViewModel()  }
    factory { (listener: UnsubscribeHailAlertsViewModel.Listener) -> UnsubscribeHailAlertsViewModel(listener, get(), get(), get(), get(), get(), get(), get()) }
    factory { RewardsParentViewModel() }
    factory { HailAlertDetailsParentViewModel() }
    factory { (listener: HailAlertDetailsViewModel.Listener) -> HailAlertDetailsViewModel(listener, get(), get(), get(), get()) }
    factory { (listener: HailAlertsAddressChangeViewModel.Listener) -> HailAlertsAddressChangeViewModel(listener, get(), get(), get(), get()) }
    factory { (listener: HailAlertsEditAddressViewModel.Listener) -> HailAlertsEditAddressViewModel(listener, get(), get(), get())}
    factory { HailOnboardingParentViewModel(get()) }
    // As with the offer activation screen, the first argument comes from getCacheManager() rather
    // than from get().
    factory { RewardsSoftUpdateViewModel(getCacheManager(), get()) }
    factory { (listener: HailConsentViewModel.Listener) -> HailConsentViewModel( listener, get(), get(), get()) }
    factory { (listener: HailSelectAddressViewModel.Listener) -> HailSelectAddressViewModel( listener, get(), get(), get(), get()) }
    factory { (listener: ReconsentCancelRewardsViewModel.Listener) -> ReconsentCancelRewardsViewModel(listener, get())}
    factory { (listener: HailSelectMobileViewModel.Listener) -> HailSelectMobileViewModel(listener, get(), get(), get(), get(), get())}
    factory { HailOnboardingSuccessViewModel(get(), get()) }
    factory { HailUpdateAddressSuccessViewModel(get()) }
    factory { UnsubscribeHailSuccessViewModel(get(), get()) }
    factory { RewardsDeepLinkViewModel(get(), get()) }
    // The first argument comes from rewardScope, so it matches the session used by the gift card
    // screens created in the same scope.
    factory { GiftCardArchiveSuccessViewModel(rewardScope.get(), get()) }
    factory { UiErrorCardMapper(get()) }
    // The caller passes the Context, and a new LinkHandler is built around that same context for
    // every navigator instance rather than being resolved from the graph.
    factory { (context: Context) -> RewardsActionNavigator(context, LinkHandler(context)) }
}

/**
 * Closing before creating ensures the old scope's instances are released and no longer handed out.
 * Objects already holding them keep their references. The catch lets the first call succeed when
 * no usable scope exists yet.
 */
fun clearAndRecreateRewardScope(koin: Koin) {
    try {
        rewardScope.close()
    } catch (e: Exception) {
        // the previous scope may be missing or already closed
    }
    // Runs whether or not closing succeeded, so rewardScope always points to a newly created scope
    // after this call returns.
    createRewardScope(koin)
}

/**
 * A random UUID gives every scope a distinct id, so creating a new scope never collides with one
 * Koin still tracks. The type parameter gives the same qualifier as named<RewardScope>(), which
 * makes the scoped definitions declared in the module available in it.
 */
private fun createRewardScope(koin: Koin) {
    val scopeId = UUID.randomUUID().toString()
    rewardScope = koin.createScope<RewardScope>(scopeId)
}

/**
 * The customer id is read through safe calls, so a missing user, missing user details or missing
 * id all lead to the error branch. For example, when no user is signed in, userOrNull is null and
 * the function reports and returns null.
 */
private fun getWayfareUserSettings(context: Context, userManager: UserManager, errorLogger: ErrorLogger): WayfareUserSettings? {
    val customerId = userManager.userOrNull?.userDetails?.customerId
    if (customerId != null) {
        // The settings are tied to this customer id, so each signed-in customer gets their own
        // settings object.
        return WayfareUserSettings(context, customerId)
    } else {
        // The failure is reported with this file's TAG and an IllegalStateException describing the
        // null id. The function then returns null instead of throwing, so creating the view model
        // can continue.
        errorLogger.report(
            TAG,
            IllegalStateException("Could not retrieve wayfare user settings - user id was null"),
            false,
        )
        return null
    }
}

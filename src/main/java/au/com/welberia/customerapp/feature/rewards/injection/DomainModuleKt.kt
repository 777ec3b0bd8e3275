/*
 * Registers the rewards feature's domain objects with Koin: repositories that wrap services, the
 * use cases built on them, and a few shared holders. Each definition is lazy, so its lambda runs
 * only when something resolves that type, and a definition may depend on one declared further
 * down. Most entries are factories that build a fresh object per request. The session container,
 * features, hail onboarding and challenges repositories and a cached data flow are singletons
 * shared by every requester. RewardsEvents lives in a separate rewards scope held in a top-level
 * variable, which safeGetRewardsScope recreates on demand before SubmitShopOrderUseCase takes its
 * events from it.
 */
package au.com.welberia.customerapp.feature.rewards.injection

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.core.domain.rewards.aem.AemResourceTransformer
import au.com.welberia.customerapp.core.domain.rewards.deeplinks.usecase.GetRewardsDeeplinkUseCase
import au.com.welberia.customerapp.core.domain.rewards.offers.usecase.GetOfferDetailsUseCase
import au.com.welberia.customerapp.feature.rewards.common.CachedDataFlow
import au.com.welberia.customerapp.feature.rewards.common.RewardsEvents
import au.com.welberia.customerapp.feature.rewards.common.preference.WayfareUserSettings
import au.com.welberia.customerapp.feature.rewards.data.challenges.repository.ChallengesRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.consent.ConsentRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.features.hail.repository.HailAlertDetailsRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.features.hail.repository.HailConsentRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.features.hail.repository.HailFeatureRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.features.hail.repository.HailOnboardingRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.features.hail.repository.ManageHailAlertsRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.features.repository.FeatureDetailRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.features.repository.FeaturesRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.features.repository.RiskAddressesRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.notifications.repository.LoyaltyNotificationsRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.registration.RegistrationRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetChallengeDetailsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetChallengePreviewUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetChallengeStatusUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetPointsAlertDismissedUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetThemeAndChallengesItemUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetThemeAndChallengesItemUseCaseImpl
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetThemeItemListUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.SetChallengeCompleteUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.SetPointsAlertDismissedUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.aem.GetAemThemeNoRedemptionUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.aem.GetAemThemeUseCase
import au.com.welberia.customerapp.feature.rewards.domain.common.usecase.GetRewardsAppInfoUseCase
import au.com.welberia.customerapp.feature.rewards.domain.consent.ConsentRepository
import au.com.welberia.customerapp.feature.rewards.domain.consent.GetConsentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.consent.GetShouldConsentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.dashboard.GetRewardsUserTypeUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailAlertDetailsRepository
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailConsentRepository
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailFeatureRepository
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailOnboardingRepository
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.ManageHailAlertsRepository
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.RiskAddressesRepository
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.DeleteHailAlertsSubscriptionUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.GetHailAlertNotificationUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.GetMobileNumberUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.GetRiskAddressesUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.GrantHailConsentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailAlertDetailsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailConsentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailFeatureDetailUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailFeatureSubscriptionUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailFeatureUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailOnboardingUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailSubscriptionUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.ManageHailAlertsDetailsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.RevokeHailConsentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.UnsubscribeHailAlertsDetailsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.UpdateHailSubscriptionAddressUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.repository.FeatureDetailRepository
import au.com.welberia.customerapp.feature.rewards.domain.features.repository.FeaturesRepository
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.ArchiveGiftCardDetailsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.GetActiveGiftCardsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.GetActiveGiftCardsUseCaseImpl
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.GetArchivedGiftCardsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.GetArchivedGiftCardsUseCaseImpl
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.GetGiftCardDetailsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.RestoreGiftCardUseCase
import au.com.welberia.customerapp.feature.rewards.domain.notifications.repository.LoyaltyNotificationsRepository
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.ActivateOfferUseCase
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.DeleteDestinationOfferIdUseCase
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.GetDestinationOfferIdUseCase
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.SaveDestinationOfferIdUseCase
import au.com.welberia.customerapp.feature.rewards.domain.pause.PauseRewardsContentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.pause.PauseRewardsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.profile.GetRewardsEligibilityUseCase
import au.com.welberia.customerapp.feature.rewards.domain.profile.ProfileManager
import au.com.welberia.customerapp.feature.rewards.domain.profile.RewardsSessionContainer
import au.com.welberia.customerapp.feature.rewards.domain.registration.repository.RegistrationRepository
import au.com.welberia.customerapp.feature.rewards.domain.registration.usecase.RegisterRewardsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.shop.GetStoresUseCase
import au.com.welberia.customerapp.feature.rewards.domain.shop.ShopManager
import au.com.welberia.customerapp.feature.rewards.domain.shop.SubmitShopOrderUseCase
import au.com.welberia.customerapp.feature.rewards.domain.toggle.RewardsFeatureToggleUseCase

import nz.co.state.R

/**
 * This name tags the module's one qualified String definition, so an unqualified String lookup
 * does not match it.
 */
private const val GIFT_CARDS_STORE_ID = "GIFT_CARDS_STORE_ID"

/**
 * Built once when the file loads and shared by the five gift-card use cases and the String
 * definition at the end of the module, so the lookup key and the definition key are the same
 * object.
 */
private val giftCardsStoreIdQualifier = named(GIFT_CARDS_STORE_ID)

/**
 * Building the module only records definitions, and no lambda runs until Koin resolves that type;
 * that is why the HailFeatureRepository factory can use FeaturesRepository, which is declared
 * after it. Two definitions call androidContext(), so the module must be loaded by a Koin instance
 * started with an Android context.
 */
val rewardsDomainModel = module {

    // The constructor argument is looked up under the aemUrl qualifier, not by type alone; if no
    // loaded definition carries that qualifier, Koin throws when an AemResourceTransformer is
    // first requested, not when the module loads.
    factory { AemResourceTransformer(get(qualifier = aemUrl)) }

    factory { ProfileManager(profileService = get()) }

    factory {
        ShopManager(
            shopService = get(),
            aemResourceTransformer = get()
        )
    }

    factory { GetStoresUseCase(get()) }

    // Created on first request and then kept for the life of the Koin instance, so every request
    // for RewardsSessionContainer returns this same object and session state written through it is
    // visible to all holders.
    single<RewardsSessionContainer> { RewardsSessionContainer() }

    // The destructured lambda parameter means callers must supply the key with parametersOf when
    // resolving; a request with no parameter fails. The value is handed on as customerId, and
    // androidContext() throws if Koin was started without an Android context.
    factory { (wayfareApiKey: String) ->
        WayfareUserSettings(
            context = androidContext(),
            customerId = wayfareApiKey
        )
    }

    // getFeatureStatus() runs each time this factory runs, so every new
    // RewardsFeatureToggleUseCase gets the status current at that moment rather than one captured
    // when the module was loaded.
    factory {
        RewardsFeatureToggleUseCase(
            featureStatus = get<ApplicationManager>().getFeatureStatus(),
            authoritiesManager = get(),
            getRewardsEligibilityUseCase = get()
        )
    }

    factory { GetChallengePreviewUseCase(challengesRepository = get()) }
    factory { GetThemeItemListUseCase(challengesRepository = get()) }

    // The get and set use cases for the dismissed points alert are built independently; they see
    // each other's writes only through the appSettings object they both resolve.
    factory { GetPointsAlertDismissedUseCase(appSettings = get()) }
    factory { SetPointsAlertDismissedUseCase(appSettings = get()) }

    factory { GetChallengeDetailsUseCase(challengesRepository = get()) }
    factory { GetChallengeStatusUseCase(challengesRepository = get()) }

    factory {
        GetRewardsEligibilityUseCase(
            profileManager = get(),
            sessionContainer = get()
        )
    }

    factory { GetOfferDetailsUseCase(offersRepository = get()) }

    factory { ActivateOfferUseCase(offersRepository = get()) }

    factory { SetChallengeCompleteUseCase(challengesRepository = get()) }

    // Registered under the interface type only, so a request for ConsentRepository gets a new
    // ConsentRepositoryImpl, while a request for ConsentRepositoryImpl itself finds no definition.
    factory<ConsentRepository> { ConsentRepositoryImpl(consentService = get()) }

    factory<RegistrationRepository> {
        RegistrationRepositoryImpl(
            registrationService = get(),
            pauseRewardsAemService = get()
        )
    }

    // All six arguments are resolved by type when the use case is built; if any of them has no
    // definition in a loaded module, construction fails at request time.
    factory {
        RegisterRewardsUseCase(
            consentRepository = get(),
            registrationRepository = get(),
            sessionContainer = get(),
            featuresRepository = get(),
            getFeatureStatus = get(),
            commonTracker = get()
        )
    }

    factory {
        PauseRewardsUseCase(
            registrationManager = get(),
            sessionContainer = get()
        )
    }

    // safeGetRewardsScope() runs inside the lambda, so each new SubmitShopOrderUseCase takes
    // RewardsEvents from whatever rewards scope exists at that moment. RewardsEvents is declared
    // only inside that scope, so a plain get() at the module root would not find it. Instances
    // built before the scope is recreated keep the old RewardsEvents.
    factory { SubmitShopOrderUseCase(shopManager = get(), rewardsEvents = safeGetRewardsScope().get()) }

    factory { PauseRewardsContentUseCase(registerRewardsRepository = get()) }

    // scoped yields one RewardsEvents per RewardScope instance: every resolution within the same
    // scope shares it, and a recreated scope produces a new, separate object.
    scope<RewardScope> {
        scoped { RewardsEvents() }
    }

    // Each HailFeatureRepositoryImpl is new, but the FeaturesRepository it receives is the
    // singleton declared next, so all of them wrap one FeaturesRepositoryImpl.
    factory<HailFeatureRepository> { HailFeatureRepositoryImpl(featuresRepository = get()) }
    // Built once; every request for FeaturesRepository, from this module or elsewhere, gets this
    // same instance along with any state it holds.
    single<FeaturesRepository> { FeaturesRepositoryImpl(featuresService = get()) }
    factory { HailFeatureUseCase(hailFeatureRepository = get()) }

    factory<FeatureDetailRepository> { FeatureDetailRepositoryImpl(featureDetailsService = get()) }

    factory { HailFeatureDetailUseCase(featureDetailRepository = get()) }

    factory { ManageHailAlertsDetailsUseCase(manageHailAlertsRepository = get()) }
    factory { HailFeatureSubscriptionUseCase(manageHailAlertsRepository = get()) }
    factory { UpdateHailSubscriptionAddressUseCase(manageHailAlertsRepository = get()) }

    factory { GetRiskAddressesUseCase(riskAddressesRepository = get()) }
    factory<RiskAddressesRepository> { RiskAddressesRepositoryImpl(riskAddressesService = get()) }

    factory { GetMobileNumberUseCase(profileManager = get()) }
    // A factory, unlike the hail onboarding repository, so each requester gets its own
    // ManageHailAlertsRepositoryImpl and nothing held inside it is shared between requesters.
    factory<ManageHailAlertsRepository> { ManageHailAlertsRepositoryImpl(
            hailFeatureSubscriptionService = get(),
            hailAlertsContentService = get()
        )
    }

    factory { UnsubscribeHailAlertsDetailsUseCase(manageHailAlertsRepository = get()) }
    factory { RevokeHailConsentUseCase(hailConsentRepository = get()) }
    factory { DeleteHailAlertsSubscriptionUseCase(manageHailAlertsRepository = get()) }

    factory<HailConsentRepository> { HailConsentRepositoryImpl(consentService = get()) }

    factory { HailConsentUseCase(repository = get()) }
    factory<HailAlertDetailsRepository> { HailAlertDetailsRepositoryImpl(hailAlertsContentService = get()) }
    factory<LoyaltyNotificationsRepository> { LoyaltyNotificationsRepositoryImpl(loyaltyNotificationsService = get()) }
    factory { HailAlertDetailsUseCase(hailAlertDetailsRepository = get()) }
    factory { GetHailAlertNotificationUseCase(loyaltyNotificationsRepository = get()) }

    // Kept as a single, so the onboarding repository and any state it holds survive for the life
    // of the Koin instance rather than being rebuilt per use case.
    single<HailOnboardingRepository> {
        HailOnboardingRepositoryImpl(
            hailContentService = get(),
            hailFeatureSubscriptionService = get()
        )
    }
    factory { HailOnboardingUseCase(repository = get()) }
    factory { HailSubscriptionUseCase(repository = get()) }
    factory { GrantHailConsentUseCase(hailConsentRepository = get()) }

    // The save, get and delete destination-offer use cases are separate factories; whether they
    // share stored data depends on the offersRepository they resolve, not on these definitions.
    factory { SaveDestinationOfferIdUseCase(offersRepository = get()) }
    factory { GetDestinationOfferIdUseCase(offersRepository = get()) }
    factory { DeleteDestinationOfferIdUseCase(offersRepository = get()) }
    factory {
        GetRewardsUserTypeUseCase(
            authoritiesManager = get(),
            getEligibilityUseCase = get(),
            localFeatureStatus = get()
        )
    }

    factory { GetAemThemeNoRedemptionUseCase(challengesRepository = get()) }
    factory { GetAemThemeUseCase(challengesRepository = get()) }

    // Built once, so the service clients, the transformer and the cache it is handed are fixed at
    // first resolution and shared by every requester of ChallengesRepository.
    single<ChallengesRepository> {
        ChallengesRepositoryImpl(
            aemChallengesService = get(),
            challengesService = get(),
            aemResourceTransformer = get(),
            themesAndChallengesCache = get()
        )
    }

    // Koin keys definitions by class without type arguments, so a request for CachedDataFlow of
    // any element type returns this one instance; requesters that expect different element types
    // share the same object.
    single { CachedDataFlow<Any>() }

    // Bound to the interface, so callers must request GetThemeAndChallengesItemUseCase; the Impl
    // class is not registered under its own type.
    factory<GetThemeAndChallengesItemUseCase> { GetThemeAndChallengesItemUseCaseImpl(challengesRepository = get()) }

    factory { GetConsentUseCase(consentRepository = get()) }
    factory { GetShouldConsentUseCase(consentRepository = get()) }
    // Has no dependencies; each request simply calls the no-argument constructor.
    factory { GetRewardsDeeplinkUseCase() }
    factory {
        GetRewardsAppInfoUseCase(
            featuresRepository = get(),
            rewardsSessionContainer = get(),
            getFeatureStatus = get(),
            getMiscellaneousContentUseCase = get(),
            errorLogger = get()
        )
    }

    // This and the four gift-card use cases below take the store id under the same qualifier, and
    // each resolution rereads it through the String factory at the end of the module.
    factory {
        GetGiftCardDetailsUseCase(
            giftCardsRepository = get(),
            storeId = get(qualifier = giftCardsStoreIdQualifier)
        )
    }

    // Registered under the interface, as is the archived-list use case below, so requests for the
    // Impl classes do not resolve.
    factory<GetActiveGiftCardsUseCase> {
        GetActiveGiftCardsUseCaseImpl(
            giftCardsRepository = get(),
            storeId = get(qualifier = giftCardsStoreIdQualifier)
        )
    }

    factory<GetArchivedGiftCardsUseCase> {
        GetArchivedGiftCardsUseCaseImpl(
            giftCardsRepository = get(),
            storeId = get(qualifier = giftCardsStoreIdQualifier)
        )
    }

    factory {
        RestoreGiftCardUseCase(
            giftCardsRepository = get(),
            storeId = get(qualifier = giftCardsStoreIdQualifier)
        )
    }

    factory {
        ArchiveGiftCardDetailsUseCase(
            giftCardsRepository = get(),
            storeId = get(qualifier = giftCardsStoreIdQualifier)
        )
    }

    // As a factory, getString runs every time a gift-card use case is built, so the resource is
    // read afresh on each resolution rather than cached in Koin.
    factory<String>(qualifier = giftCardsStoreIdQualifier) {
        androidContext().getString(R.string.gift_cards_store_id)
    }
}

// Recreates the reward scope from the global Koin instance when it has not been set yet.
fun safeGetRewardsScope(): Scope {
    // Calling isInitialized on the property reference is the Kotlin way to test a lateinit var
    // without the UninitializedPropertyAccessException a plain read would throw; once the variable
    // is set, the existing scope is returned unchanged.
    if (!::rewardScope.isInitialized) {
        // GlobalContext.get() returns the Koin instance started by startKoin and throws
        // IllegalStateException if Koin has not been started, so this path must not run before
        // application startup.
        clearAndRecreateRewardScope(GlobalContext.get())
    }
    // The variable is read again here, so this relies on clearAndRecreateRewardScope having
    // assigned it; if that call did not, the read throws.
    return rewardScope
}

/**
 * A top-level var, so there is one value for the process and any code in the module may reassign
 * it. Reading it before its first assignment throws, which is why the SubmitShopOrderUseCase
 * factory reaches it only through safeGetRewardsScope.
 */
lateinit var rewardScope: Scope

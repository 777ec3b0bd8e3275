/*
 * Registers the rewards feature's network layer with Koin: each Retrofit service interface is
 * built by a private provider that calls create on a Retrofit instance looked up by qualifier, and
 * two repositories are built on top of those services. The qualifier decides which client a
 * service talks through: backend, aemInstance or wayfareConsentsInstance. Koin builds these lazily
 * on first request, so the qualified Retrofit instances must be registered in another loaded
 * module before any definition here is resolved.
 */
package au.com.welberia.customerapp.feature.rewards.injection

import au.com.welberia.customerapp.core.data.cache.CachedDataFlow
import au.com.welberia.customerapp.core.data.rewards.aem.service.AemAnnouncementService
import au.com.welberia.customerapp.core.data.rewards.aem.service.AemInformationScreenService
import au.com.welberia.customerapp.core.data.rewards.aem.service.AemMiscellaneousService
import au.com.welberia.customerapp.core.data.rewards.offers.service.OffersService
import au.com.welberia.customerapp.core.domain.rewards.offers.repository.OffersRepository
import au.com.welberia.customerapp.feature.rewards.data.challenges.service.AemChallengesService
import au.com.welberia.customerapp.feature.rewards.data.challenges.service.ChallengesService
import au.com.welberia.customerapp.feature.rewards.data.features.service.FeatureDetailsService
import au.com.welberia.customerapp.feature.rewards.data.features.service.FeaturesService
import au.com.welberia.customerapp.feature.rewards.data.features.service.RiskAddressesService
import au.com.welberia.customerapp.feature.rewards.data.features.service.hail.HailAlertsContentService
import au.com.welberia.customerapp.feature.rewards.data.features.service.hail.HailFeatureSubscriptionService
import au.com.welberia.customerapp.feature.rewards.data.giftcards.repository.GiftCardsRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.giftcards.service.GiftCardsService
import au.com.welberia.customerapp.feature.rewards.data.notifications.service.LoyaltyNotificationsService
import au.com.welberia.customerapp.feature.rewards.data.offers.repository.OffersRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.pause.PauseRewardsAemService
import au.com.welberia.customerapp.feature.rewards.data.profile.ProfileService
import au.com.welberia.customerapp.feature.rewards.data.registration.ConsentService
import au.com.welberia.customerapp.feature.rewards.data.registration.RegistrationService
import au.com.welberia.customerapp.feature.rewards.data.shop.ShopService
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.repository.GiftCardsRepository
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Alias for the wayfareInstance qualifier; changing this one value moves every service below that
 * resolves get(backend) onto a different Retrofit instance.
 */
private val backend = wayfareInstance

val rewardsDataModule = module {
    // single keeps one proxy per Koin container, so every injection of GiftCardsService shares the
    // same object.
    single { provideGiftCardService(get(backend)) }
    single { provideProfileService(get(backend)) }
    single { provideOfferService(get(backend)) }
    single { provideShopService(get(backend)) }
    single { provideChallengeService(get(backend)) }
    // This binds AemChallengesService on the aemInstance client, while ChallengesService above
    // uses backend.
    single { provideChallengeDetailsService(get(aemInstance)) }
    single { provideAemMiscellaneousService(get(aemInstance)) }
    // Unlike the neighbouring single definitions, factory calls retrofit.create again on every
    // injection, so each consumer gets a new proxy; the announcement service below works the same
    // way.
    factory { provideAemInformationScreenService(get(aemInstance)) }
    factory { provideAemAnnouncementService(get(aemInstance)) }
    // The consents service is the only one resolved from the wayfareConsentsInstance qualifier.
    single { provideConsentsService(get(wayfareConsentsInstance)) }
    single { provideRegistrationService(get(backend)) }
    single { providePauseRewardsAemService(get(aemInstance)) }
    single {
        provideFeaturesService(
            get(backend)
        )
    }
    single {
        provideFeatureDetailService(
            get(aemInstance)
        )
    }
    single {
        provideHailAlertsContentService(
            get(aemInstance)
        )
    }
    single {
        provideHailFeatureSubscriptionService(
            get(backend)
        )
    }
    single {
        provideRiskAddressService(
            get(backend)
        )
    }
    single {
        provideLoyaltyNotificationsService(
            get(backend)
        )
    }
    // Bound to the OffersRepository interface so consumers ask for the domain type; Koin resolves
    // the two positional get() calls from the constructor parameter types of OffersRepositoryImpl.
    single<OffersRepository> {
        // The CachedDataFlow is created here rather than injected, and because the definition is
        // single it lives as long as the Koin container and is shared by every OffersRepository
        // consumer.
        OffersRepositoryImpl(
            get(),
            get(),
            offersCache = CachedDataFlow(),
            errorLogger = get()
        )
    }
    // Same pattern as the offers repository but with no cache argument; errorLogger comes from a
    // definition outside this module.
    single<GiftCardsRepository> {
        GiftCardsRepositoryImpl(
            get(),
            get(),
            errorLogger = get()
        )
    }
}

/**
 * Retrofit.create returns a dynamic proxy that implements the interface's annotated methods
 * against the given instance's base URL and converters; the providers below differ only in the
 * interface type.
 */
private fun provideAemAnnouncementService(retrofit: Retrofit): AemAnnouncementService =
    retrofit.create(AemAnnouncementService::class.java)

private fun provideAemInformationScreenService(retrofit: Retrofit): AemInformationScreenService =
    retrofit.create(AemInformationScreenService::class.java)

private fun provideAemMiscellaneousService(retrofit: Retrofit): AemMiscellaneousService =
    retrofit.create(AemMiscellaneousService::class.java)

private fun provideChallengeDetailsService(retrofit: Retrofit): AemChallengesService =
    retrofit.create(AemChallengesService::class.java)

private fun provideChallengeService(retrofit: Retrofit): ChallengesService =
    retrofit.create(ChallengesService::class.java)

private fun provideConsentsService(retrofit: Retrofit): ConsentService =
    retrofit.create(ConsentService::class.java)

private fun provideFeatureDetailService(retrofit: Retrofit): FeatureDetailsService =
    retrofit.create(FeatureDetailsService::class.java)

private fun provideFeaturesService(retrofit: Retrofit): FeaturesService =
    retrofit.create(FeaturesService::class.java)

private fun provideGiftCardService(retrofit: Retrofit): GiftCardsService =
    retrofit.create(GiftCardsService::class.java)

private fun provideHailAlertsContentService(retrofit: Retrofit): HailAlertsContentService =
    retrofit.create(HailAlertsContentService::class.java)

private fun provideHailFeatureSubscriptionService(retrofit: Retrofit): HailFeatureSubscriptionService =
    retrofit.create(HailFeatureSubscriptionService::class.java)

private fun provideLoyaltyNotificationsService(retrofit: Retrofit): LoyaltyNotificationsService =
    retrofit.create(LoyaltyNotificationsService::class.java)

private fun provideOfferService(retrofit: Retrofit): OffersService =
    retrofit.create(OffersService::class.java)

private fun providePauseRewardsAemService(retrofit: Retrofit): PauseRewardsAemService =
    retrofit.create(PauseRewardsAemService::class.java)

private fun provideProfileService(retrofit: Retrofit): ProfileService =
    retrofit.create(ProfileService::class.java)

private fun provideRegistrationService(retrofit: Retrofit): RegistrationService =
    retrofit.create(RegistrationService::class.java)

private fun provideRiskAddressService(retrofit: Retrofit): RiskAddressesService =
    retrofit.create(RiskAddressesService::class.java)

private fun provideShopService(retrofit: Retrofit): ShopService =
    retrofit.create(ShopService::class.java)

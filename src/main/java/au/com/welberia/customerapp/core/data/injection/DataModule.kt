/*
 * Binds each rewards repository interface to its implementation in a Koin module and registers the
 * exception mappers they depend on. Every get() is resolved by the parameter's type from the
 * loaded container, so each dependency must be declared in some loaded module.
 */
package au.com.welberia.customerapp.core.data.injection

import au.com.welberia.customerapp.core.data.AppExceptionMapper
import au.com.welberia.customerapp.core.data.mapper.ExceptionMapper
import au.com.welberia.customerapp.core.data.rewards.activitystatement.repository.ActivityStatementRepositoryImpl
import au.com.welberia.customerapp.core.data.rewards.aem.repository.AemAnnouncementRepositoryImpl
import au.com.welberia.customerapp.core.data.rewards.aem.repository.AemInformationScreenRepositoryImpl
import au.com.welberia.customerapp.core.data.rewards.aem.repository.AemMiscellaneousRepositoryImpl
import au.com.welberia.customerapp.core.data.rewards.aem.repository.AemRewardsPointsInfoRepositoryImpl
import au.com.welberia.customerapp.core.data.rewards.mapper.RewardsExceptionMapper
import au.com.welberia.customerapp.core.data.rewards.profile.repository.ProfileRepositoryImpl
import au.com.welberia.customerapp.core.domain.rewards.activitystatement.repository.ActivityStatementRepository
import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemAnnouncementRepository
import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemInformationScreenRepository
import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemMiscellaneousRepository
import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemRewardsPointsInfoRepository
import au.com.welberia.customerapp.core.domain.rewards.profile.repository.ProfileRepository
import org.koin.dsl.module

/**
 * Factory entries build a new object on every injection, while single entries are created on first
 * request and then shared by all consumers.
 */
val dataModule = module {
    factory<AemInformationScreenRepository> { AemInformationScreenRepositoryImpl(get(), get()) }
    factory<AemAnnouncementRepository> { AemAnnouncementRepositoryImpl(get(), get()) }
    // One shared instance, so any state this repository holds lasts as long as the Koin container.
    single<AemMiscellaneousRepository> { AemMiscellaneousRepositoryImpl(get()) }
    factory<AemRewardsPointsInfoRepository> {
        // The named arguments only pick the constructor parameter; Koin still chooses the value by
        // that parameter's declared type.
        AemRewardsPointsInfoRepositoryImpl(get(), exceptionMapper = get(), errorLogger = get())
    }
    factory<ActivityStatementRepository> {
        ActivityStatementRepositoryImpl(get(), exceptionMapper = get(), errorLogger = get())
    }
    single<ProfileRepository> {
        ProfileRepositoryImpl(get(), exceptionMapper = get(), errorLogger = get())
    }
    // Each injection of a mapper creates a separate instance; RewardsExceptionMapper needs one
    // more dependency resolved by type.
    factory { ExceptionMapper() }
    factory { RewardsExceptionMapper(get()) }
    factory { AppExceptionMapper() }
}

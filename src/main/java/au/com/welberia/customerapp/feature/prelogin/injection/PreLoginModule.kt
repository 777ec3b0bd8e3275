/*
 * Registers the pre-login feature with Koin, so the data path runs from a Retrofit-built
 * PreLoginService through PreLoginRepositoryImpl and the use cases into PreLoginViewModel. Use
 * cases and the repository are factories, so every injection gets a new instance, while the view
 * model is scoped by Koin's Android view model support. Several view model dependencies, such as
 * the login use cases, navigator and tracker, are not declared here and must be registered in
 * other modules loaded alongside this one.
 */
package au.com.welberia.customerapp.feature.prelogin.injection

import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCase
import au.com.welberia.customerapp.common.injection.unAuthenticatedInstance
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.deeplink.common.domain.DeepLinkManager
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamRegisterUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.GetRegisterLinkUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamLoginNavigator
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamPreLoginTracker
import au.com.welberia.customerapp.feature.prelogin.data.repository.PreLoginRepository
import au.com.welberia.customerapp.feature.prelogin.data.repository.PreLoginRepositoryImpl
import au.com.welberia.customerapp.feature.prelogin.data.service.PreLoginService
import au.com.welberia.customerapp.feature.prelogin.domain.PreLoginAlertsFilter
import au.com.welberia.customerapp.feature.prelogin.domain.usecase.DismissAlertUseCase
import au.com.welberia.customerapp.feature.prelogin.domain.usecase.GetPreLoginAlertsUseCase
import au.com.welberia.customerapp.feature.prelogin.domain.usecase.GetPreLoginDetailsUseCase
import au.com.welberia.customerapp.feature.prelogin.domain.usecase.GetPreLoginHeaderJsonUseCase
import au.com.welberia.customerapp.feature.prelogin.view.PreLoginViewModel
import au.com.welberia.customerapp.service.manager.CacheProvider
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.user.UserManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin qualifier passed to get so that the repository receives the Retrofit instance registered
 * under unAuthenticatedInstance, not an unqualified Retrofit.
 */
private val backend = unAuthenticatedInstance

val preLoginModule = module {

    // The PreLoginAlertsFilter requested here is not declared in this module, so it must already
    // be in the Koin graph.
    factory { GetPreLoginDetailsUseCase(preLoginRepository = get(), alertsFilter = get()) }

    factory { GetPreLoginHeaderJsonUseCase(preLoginRepository = get()) }

    factory { GetPreLoginAlertsUseCase(preLoginAlertsFilter = get()) }

    factory { DismissAlertUseCase(appSettings = get()) }

    // Because this is a factory, each resolution creates a new repository and a new service proxy,
    // though both come from the same qualified Retrofit.
    factory<PreLoginRepository> {
        val retrofit: Retrofit = get(backend)
        PreLoginRepositoryImpl(preLoginService = providePreLoginService(retrofit))
    }

    viewModel {
        // Each get() resolves by the constructor parameter's type, and a missing definition only
        // fails when the view model is first requested.
        PreLoginViewModel(
            loginUseCase = get(),
            registerUseCase = get(),
            getRegisterLinkUseCase = get(),
            getPreLoginDetailsUseCase = get(),
            getPreLoginHeaderJsonUseCase = get(),
            dismissAlertUseCase = get(),
            getPreLoginAlertsUseCase = get(),
            userManager = get(),
            cacheProvider = get(),
            navigator = get(),
            tracker = get(),
            getOathProviderUseCase = get(),
            appSettings = get(),
            resourceHelper = get(),
            deeplinkManager = get(),
            getFeatureStatus = get(),
            refreshHandler = get(),
            analytics = get()
        )
    }
}

/**
 * Retrofit builds the PreLoginService implementation at runtime from the interface's annotations.
 */
fun providePreLoginService(retrofit: Retrofit) = retrofit.create(PreLoginService::class.java)

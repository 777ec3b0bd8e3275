/*
 * Koin module that wires the notifications feature: a cache, repositories, the use cases and view
 * models of both the notifications and notificationsV2 packages, an experiment repository, and a
 * Retrofit-backed client. Koin resolves each get() only when an instance is first built, so the
 * order of definitions here does not matter. Every dependency asked for must still be defined in
 * some loaded module. `single` definitions are shared for the app's lifetime, while `factory`
 * definitions build a new object on each request.
 */
package au.com.welberia.customerapp.feature.notifications.injection

import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.core.data.cache.NotificationsCache
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.core.datamodels.notification.NotificationsRemoteExperiment
import au.com.welberia.customerapp.feature.experiments.data.ExperimentRepositoryImpl
import au.com.welberia.customerapp.feature.experiments.data.ExperimentTransformer
import au.com.welberia.customerapp.feature.experiments.domain.ExperimentRepository
import au.com.welberia.customerapp.feature.notifications.data.LoginPreferencesNotificationRepository
import au.com.welberia.customerapp.feature.notifications.data.LoginPreferencesNotificationRepositoryImpl
import au.com.welberia.customerapp.feature.notifications.data.NotificationClient
import au.com.welberia.customerapp.feature.notifications.data.NotificationsExperimentTransformer
import au.com.welberia.customerapp.feature.notifications.data.NotificationsRepositoryImpl
import au.com.welberia.customerapp.feature.notifications.domain.repository.NotificationsRepository
import au.com.welberia.customerapp.feature.notifications.domain.usecase.DismissNotificationUseCase
import au.com.welberia.customerapp.feature.notifications.domain.usecase.DismissNotificationUseCaseImpl
import au.com.welberia.customerapp.feature.notifications.domain.usecase.GetNotificationsUseCase
import au.com.welberia.customerapp.feature.notifications.domain.usecase.GetNotificationsUseCaseImpl
import au.com.welberia.customerapp.feature.notifications.domain.usecase.ViewNotificationUseCase
import au.com.welberia.customerapp.feature.notifications.domain.usecase.ViewNotificationUseCaseImpl
import au.com.welberia.customerapp.feature.notifications.view.analytics.NotificationListTracker
import au.com.welberia.customerapp.feature.notificationsV2.view.NotificationsViewModel
import au.com.welberia.customerapp.util.getAppVersionName
import java.util.LinkedHashMap
import java.util.Locale
import nz.co.state.R
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import kotlinx.coroutines.Dispatchers

val notificationsModule = module {
    single { NotificationsCache() }
    // The trailing Dispatchers.IO is passed by position, which Kotlin allows only because it sits
    // in its own parameter slot after the named arguments.
    single<NotificationsRepository> {
        NotificationsRepositoryImpl(
            notificationClient = get(),
            authoritiesManager = get(),
            notificationsV2Cache = get(),
            notificationsRemoteDataSource = get(),
            appSettings = get(),
            loginPreferencesNotificationRepository = get(),
            Dispatchers.IO,
        )
    }
    single<LoginPreferencesNotificationRepository> {
        LoginPreferencesNotificationRepositoryImpl(
            resourceHelper = get(),
            applicationManager = get(),
            iagFingerprintManager = get(),
        )
    }

    // Fully qualified because the V2 use case shares its simple name with the imported
    // GetNotificationsUseCase below. Koin keys definitions by type, so both bindings coexist
    // without clashing.
    factory<au.com.welberia.customerapp.feature.notificationsV2.domain.usecase.GetNotificationsUseCase> {
        au.com.welberia.customerapp.feature.notificationsV2.domain.usecase.GetNotificationsUseCaseImpl(
            get(),
            notificationsRepository = get(),
            notificationsProcessor = get(),
        )
    }

    factory<GetNotificationsUseCase> {
        GetNotificationsUseCaseImpl(
            authoritiesManager = get(),
            notificationsRepository = get(),
            appSettings = get(),
            logger = get(),
            notificationFilter = get(),
            experimentRepository = get(),
        )
    }

    // The single get() is resolved from the constructor's parameter type.
    factory<DismissNotificationUseCase> { DismissNotificationUseCaseImpl(get()) }

    factory<ViewNotificationUseCase> { ViewNotificationUseCaseImpl(get()) }

    factory { NotificationListTracker() }

    // Fully qualified to tell this view model apart from the imported notificationsV2
    // NotificationsViewModel. Each positional get() is resolved by the type of the matching
    // constructor parameter.
    viewModel {
        au.com.welberia.customerapp.feature.notifications.common.view.NotificationsViewModel(
            get(), get(), get(), get(), get(), get()
        )
    }

    viewModel {
        NotificationsViewModel(get(), get(), get(), get(), get(), get())
    }

    // A factory, so each consumer receives a new repository with its own empty LinkedHashMap
    // cache, and nothing cached is shared between consumers.
    factory<ExperimentRepository<Notifications, NotificationsRemoteExperiment>> {
        ExperimentRepositoryImpl(
            appVersion = androidContext().getAppVersionName(),
            appBrand = androidContext().getString(R.string.brand_header).lowercase(Locale.getDefault()),
            experimentService = get(),
            transformer = get(),
            errorLogger = get(),
            cache = LinkedHashMap(),
        )
    }

    // A factory that returns the notifications-specific transformer, which the
    // ExperimentRepositoryImpl above obtains through its get().
    factory<ExperimentTransformer<Notifications, NotificationsRemoteExperiment>> {
        NotificationsExperimentTransformer()
    }

    // Uses the Retrofit instance registered under the ciamAuthenticatedInstance qualifier, and
    // resolution fails if no such instance is defined. Declared as a single so that one client is
    // reused.
    single {
        provideNotificationClient(get<Retrofit>(ciamAuthenticatedInstance))
    }
}

/**
 * Retrofit.create returns a proxy that implements NotificationClient's declared endpoints on top
 * of the given Retrofit configuration.
 */
private fun provideNotificationClient(retrofit: Retrofit): NotificationClient =
    retrofit.create(NotificationClient::class.java)

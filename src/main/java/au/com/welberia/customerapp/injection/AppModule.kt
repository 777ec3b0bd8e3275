/*
 * Builds the Koin module that wires the app's long-lived services, feature-toggle and
 * push-notification managers, analytics components, splash and update use cases, and view models
 * into one dependency graph. Definitions are resolved lazily when first requested, so their order
 * in the block does not matter; a definition can name a type declared further down. `single`
 * entries are shared for the life of the Koin container, `factory` entries build a new object on
 * every request, and `viewModel` entries are created per owner. Several interfaces are mapped onto
 * an existing single, such as GetFeatureStatus onto ApplicationManager and ReviewPromptSettings
 * onto AppSettings, so those names share one object and its state.
 */
package au.com.welberia.customerapp.injection

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager
import androidx.lifecycle.SavedStateHandle
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.application.ActivityLifecycleHandler
import au.com.welberia.customerapp.application.AppLifecycleObserver
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.application.ApplicationManagerImpl
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.auth.AuthConfigurator
import au.com.welberia.customerapp.common.component.view.progressbardialog.CurrentActivityProgressBarHelper
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarHelper
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.data.ResourceHelperImpl
import au.com.welberia.customerapp.common.featuretoggle.FeatureStatusSettings
import au.com.welberia.customerapp.common.featuretoggle.FeatureStatusSettingsImpl
import au.com.welberia.customerapp.common.featuretoggle.LocalFeatureStatus
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigs
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCase
import au.com.welberia.customerapp.common.pushnotifications.PushNotificationManager
import au.com.welberia.customerapp.common.pushnotifications.PushNotificationsDialog
import au.com.welberia.customerapp.common.thirdparty.component.AdobeAnalyticsThirdPartyComponent
import au.com.welberia.customerapp.common.thirdparty.component.BamboraThirdPartyComponent
import au.com.welberia.customerapp.common.thirdparty.manager.BamboraManager
import au.com.welberia.customerapp.common.thirdparty.component.ClpAuthThirdPartyComponent
import au.com.welberia.customerapp.common.thirdparty.component.LaunchDarklyThirdPartyComponent
import au.com.welberia.customerapp.common.thirdparty.component.NewRelicThirdPartyComponent
import au.com.welberia.customerapp.common.thirdparty.component.ThirdPartyComponent
import au.com.welberia.customerapp.common.thirdparty.component.ThirdPartyComponentManager
import au.com.welberia.customerapp.common.util.DeviceUtils
import au.com.welberia.customerapp.common.util.DeviceUtilsImpl
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.getBrandCountry
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.common.view.web.GenericWebViewViewModel
import au.com.welberia.customerapp.core.data.AppExceptionMapper
import au.com.welberia.customerapp.core.data.repository.UserDataRepository
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.common.CountryCode
import au.com.welberia.customerapp.core.ui.activity.CurrentActivityProvider
import au.com.welberia.customerapp.core.ui.navigation.Navigator
import au.com.welberia.customerapp.feature.authwebview.data.IagCookieJar
import au.com.welberia.customerapp.feature.authwebview.domain.usecase.SetupCookiesAuUseCase
import au.com.welberia.customerapp.feature.authwebview.domain.usecase.SetupCookiesNzUseCase
import au.com.welberia.customerapp.feature.authwebview.domain.usecase.SetupCookiesUseCase
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedWebViewModel
import au.com.welberia.customerapp.feature.common.data.service.ApplicationService
import au.com.welberia.customerapp.feature.contacthistory.data.PostRemoteContacts
import au.com.welberia.customerapp.feature.contacthistory.domain.repository.PostContactsRepository
import au.com.welberia.customerapp.feature.contacthistory.domain.usecase.PostContactsUseCase
import au.com.welberia.customerapp.feature.deeplink.common.domain.DeepLinkManager
import au.com.welberia.customerapp.feature.experiments.data.ExperimentService
import au.com.welberia.customerapp.feature.experiments.domain.ExperimentRepository
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.core.datamodels.notification.NotificationsRemoteExperiment
import au.com.welberia.customerapp.feature.login.ciamauth.data.GenericServiceErrorHandler
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetCredentialsUseCase
import au.com.welberia.customerapp.feature.login.commonauth.view.CurrentActivityNavigator
import au.com.welberia.customerapp.feature.login.session.data.SessionRepository
import au.com.welberia.customerapp.feature.notifications.domain.NotificationFilter
import au.com.welberia.customerapp.feature.notifications.domain.repository.NotificationsRepository
import au.com.welberia.customerapp.feature.notificationsV2.domain.NotificationsProcessor
import au.com.welberia.customerapp.feature.notificationsV2.domain.NotificationsProcessorImpl
import au.com.welberia.customerapp.feature.prelogin.domain.PreLoginAlertsFilter
import au.com.welberia.customerapp.feature.rewards.domain.toggle.RewardsFeatureToggleUseCase
import au.com.welberia.customerapp.feature.splash.data.repository.ApplicationRepositoryImpl
import au.com.welberia.customerapp.feature.splash.domain.GetApplicationLinksUseCase
import au.com.welberia.customerapp.feature.splash.domain.GetApplicationStatusUseCase
import au.com.welberia.customerapp.feature.splash.domain.GetFacebookMessengerDetailsUseCase
import au.com.welberia.customerapp.feature.splash.domain.GetFetchedFeatureStatusOrNullUseCase
import au.com.welberia.customerapp.feature.splash.domain.IsRootedDeviceUseCase
import au.com.welberia.customerapp.feature.splash.domain.ValidateApplicationStatusUseCase
import au.com.welberia.customerapp.feature.splash.domain.repository.ApplicationRepository
import au.com.welberia.customerapp.feature.splash.view.SplashViewModel
import au.com.welberia.customerapp.feature.update.MigrationViewModel
import au.com.welberia.customerapp.feature.update.UpdateViewModel
import au.com.welberia.customerapp.injection.ciam.PostLoginStepsNavigator
import au.com.welberia.customerapp.injection.ciam.PreLoginStepsNavigator
import au.com.welberia.customerapp.repository.TermsRepository
import au.com.welberia.customerapp.service.connectivitymanager.ConnectivityUtils
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.internet.NoInternetConnectionHandler
import au.com.welberia.customerapp.service.invalidtoken.InvalidTokenHandler
import au.com.welberia.customerapp.service.manager.CacheManagerClass
import au.com.welberia.customerapp.service.manager.CacheProvider
import au.com.welberia.customerapp.service.manager.IAGCookieManager
import au.com.welberia.customerapp.service.manager.CacheManager
import au.com.welberia.customerapp.service.review.ReviewFlowRequester
import au.com.welberia.customerapp.service.review.ReviewPromptManager
import au.com.welberia.customerapp.service.review.ReviewPromptSettings
import au.com.welberia.customerapp.service.shareprefrences.AppSettingRepository
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.tracking.EventTracker
import au.com.welberia.customerapp.service.tracking.TrackingService
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.service.user.AuthoritiesManagerImpl
import au.com.welberia.customerapp.service.user.UserDataRepositoryImpl
import au.com.welberia.customerapp.service.user.UserManager
import au.com.welberia.customerapp.service.user.UserManagerImpl
import au.com.welberia.customerapp.service.websession.WebSessionManager
import au.com.welberia.customerapp.ui.AppViewModel
import au.com.welberia.customerapp.ui.login.fingerprint.IAGFingerprintManager
import au.com.welberia.customerapp.ui.review.GooglePlayReviewFlowRequester
import au.com.welberia.customerapp.ui.review.ReviewPromptHandler
import au.com.welberia.customerapp.ui.viewmodel.BottomBarViewModel
import au.com.welberia.customerapp.ui.viewmodel.NavigationBarViewModel
import au.com.welberia.customerapp.ui.viewmodel.TermsViewModel
import au.com.welberia.customerapp.ui.viewmodel.TokenWebViewViewModel
import au.com.welberia.customerapp.util.AppLinkHandler
import au.com.welberia.customerapp.util.LinkHandler
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.accessibility.AccessibilityServiceInfoReader
import au.com.welberia.customerapp.util.accessibility.AccessibilityServicePackageIdentifier
import au.com.welberia.customerapp.util.accessibility.ConfigurationIdentifier
import au.com.welberia.customerapp.util.accessibility.DeviceFeatureManager
import app.flags.LaunchDarklyConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import au.com.welberia.customerapp.common.logging.ErrorLogger
import app.navigation.AppActionNavigator
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Qualifier for the analytics coroutine scope; injection sites must request CoroutineScope with
 * this same qualifier, because the unqualified CoroutineScope type has no definition here.
 */
val analyticCoroutineScopeQualifier = named("ANALYTIC_COROUTINE_SCOPE")

val appModule = module {

    // Casts the Koin Android application to IAGApplication, so resolving this throws
    // ClassCastException if the running Application is any other class; every
    // `get<IAGApplication>()` below depends on it.
    single { androidApplication() as IAGApplication }
    // EnvironmentConfigs is declared on the next line, which works because Koin resolves it only
    // when this helper is first created.
    single { EnvironmentConfigHelper(get<IAGApplication>(), get<AppSettings>(), get<EnvironmentConfigs>()) }
    single { EnvironmentConfigs() }
    // Creating this config first creates EnvironmentConfigHelper, because the LaunchDarkly key is
    // read from the helper's config at construction time and is not refreshed later.
    single {
        val application = get<Application>()
        LaunchDarklyConfig(
            get<EnvironmentConfigHelper>().config.launchDarklyApiKey,
            application,
            Build.VERSION.SDK_INT
        )
    }
    // The manager receives the five components in this fixed order: Adobe, Bambora, ClpAuth,
    // NewRelic, LaunchDarkly. Resolving it builds all five eagerly, and through them
    // BamboraManager, AuthConfigurator and LaunchDarklyConfig.
    single {
        ThirdPartyComponentManager(
            listOf<ThirdPartyComponent>(
                get<AdobeAnalyticsThirdPartyComponent>(),
                get<BamboraThirdPartyComponent>(),
                get<ClpAuthThirdPartyComponent>(),
                get<NewRelicThirdPartyComponent>(),
                get<LaunchDarklyThirdPartyComponent>()
            )
        )
    }
    single { AdobeAnalyticsThirdPartyComponent() }
    single { NewRelicThirdPartyComponent() }
    single { BamboraThirdPartyComponent(get<BamboraManager>()) }
    // AuthConfigurator is a factory while this component is a single, so the component keeps the
    // one configurator built on its first resolution, separate from the ones other classes get.
    single { ClpAuthThirdPartyComponent(get<AuthConfigurator>()) }
    single { LaunchDarklyThirdPartyComponent(get<LaunchDarklyConfig>()) }
    single { BamboraManager(get<IAGApplication>(), get<EnvironmentConfigHelper>()) }
    // One AppSettings instance also answers requests for AppSettingRepository, and later
    // ReviewPromptSettings, so settings written through any of these types are seen by all of
    // them.
    single { AppSettings(get<Context>()) } bind AppSettingRepository::class

    single { AppLifecycleObserver() }
    single { ActivityLifecycleHandler(get<IAGApplication>()) }
    single<ApplicationManager> {
        ApplicationManagerImpl(
            get<ApplicationRepository>(),
            get<FeatureStatusSettings>(),
            get<LocalFeatureStatus>(),
            get<GetFetchedFeatureStatusOrNullUseCase>(),
            get<IAGApplication>()
        )
    }
    single<FeatureStatusSettings> { FeatureStatusSettingsImpl(get<Context>()) }
    // Wraps the single FeatureStatusSettings, so local toggles and the stored settings read from
    // the same source.
    single { LocalFeatureStatus(get<FeatureStatusSettings>()) }
    single {
        PushNotificationManager(
            get<IAGApplication>(),
            get<ApplicationManager>(),
            get<EnvironmentConfigHelper>(),
            get<AppSettings>(),
            get<TrackingHandler>()
        )
    }
    single { SessionRepository() }
    // The application object itself provides the current activity
    single<CurrentActivityProvider> { get<IAGApplication>() }
    // Navigation by id goes through whichever activity the application reports as current; errors
    // go to ErrorLogger.
    single<NavigatorById> { CurrentActivityNavigator(get<CurrentActivityProvider>(), get<ErrorLogger>()) }
    single<ProgressBarHelper> { CurrentActivityProgressBarHelper(get<CurrentActivityProvider>()) }
    // A factory, so each caller gets a fresh wrapper, but all wrappers use the same
    // ConnectivityManager they resolve.
    factory { ConnectivityUtils(get<ConnectivityManager>()) }
    single<AuthoritiesManager> { AuthoritiesManagerImpl(get<IAGApplication>()) }
    single { ContactHistoryManager() }
    // Each TrackingService is new, but the UserManager and AuthoritiesManager it receives are
    // singles, so user and authority data are shared across all of them.
    factory { TrackingService(get<UserManager>(), get<AuthoritiesManager>(), get<Context>()) }
    // Every request builds a separate TrackingHandler, so PushNotificationManager,
    // DeviceFeatureManager and PushNotificationsDialog each hold their own instance.
    factory { TrackingHandler() }
    single<UserManager> { UserManagerImpl(get<AppSettings>()) }
    // Uses the shared AuthoritiesManager, so user data follows the same authority state as
    // TrackingService and NotificationsProcessorImpl.
    single<UserDataRepository> { UserDataRepositoryImpl(get<AuthoritiesManager>(), get<AppExceptionMapper>()) }
    factory { NoInternetConnectionHandler(get<IAGApplication>()) }
    factory { InvalidTokenHandler(get<IAGApplication>()) }
    factory { TermsRepository(get<AppSettings>(), get<ErrorLogger>()) }
    factory { IAGFingerprintManager(get<Context>()) }
    single { IAGCookieManager() }
    single { WebSessionManager() }
    single { AccessibilityServiceInfoReader(get<AccessibilityManager>(), get<CaptioningManager>()) }
    single { AccessibilityServicePackageIdentifier(get<AccessibilityManager>()) }
    single { ConfigurationIdentifier(get<IAGApplication>()) }
    // Single that combines the accessibility readers with ApplicationManager, tracking and
    // push-notification state; SplashViewModel receives this shared instance.
    single {
        DeviceFeatureManager(
            get<AccessibilityServiceInfoReader>(),
            get<AccessibilityServicePackageIdentifier>(),
            get<ConfigurationIdentifier>(),
            get<ApplicationManager>(),
            get<TrackingHandler>(),
            get<PushNotificationManager>()
        )
    }
    factory { ExperimentService(get<ErrorLogger>()) }
    // This exposes the existing top-level CacheManager value rather than constructing one, so Koin
    // and direct references see the same object.
    single<CacheManagerClass> { CacheManager }
    factory { ReviewPromptHandler() }
    // A new manager is built per request, but its settings and feature status are the shared
    // AppSettings and ApplicationManager, so prompt history kept in settings carries across
    // instances.
    factory {
        ReviewPromptManager(
            get<ReviewPromptSettings>(),
            get<ReviewFlowRequester>(),
            get<EventTracker>(),
            get<GetFeatureStatus>(),
            errorLogger = get<ErrorLogger>()
        )
    }
    // The review flow requester is bound to the application context, not an activity, and is
    // rebuilt per request.
    factory<ReviewFlowRequester> { GooglePlayReviewFlowRequester(get<IAGApplication>()) }
    // Maps ReviewPromptSettings onto the existing AppSettings single instead of building a new
    // object.
    single<ReviewPromptSettings> { get<AppSettings>() }
    // EventTracker is satisfied by a fresh TrackingHandler on each request, because the definition
    // it delegates to is itself a factory.
    factory<EventTracker> { get<TrackingHandler>() }
    // Aliases GetFeatureStatus to the ApplicationManager single, so every feature check in this
    // module reads the manager's current status.
    single<GetFeatureStatus> { get<ApplicationManager>() }
    factory { PushNotificationsDialog(get<TrackingHandler>(), get<AppSettings>()) }
    factory { CacheProvider() }
    factory<ResourceHelper> { ResourceHelperImpl(get<Context>()) }

    // Kotlin infers each untyped `get()` from the parameter types of provideSetupCookiesUseCase,
    // in its order. All six dependencies are resolved on every request, even though each branch
    // uses only three.
    factory { provideSetupCookiesUseCase(get(), get(), get(), get(), get(), get()) }

    factory { NotificationFilter(get<GetFeatureStatus>(), get<AppSettings>()) }
    // Koin matches the experiment repository by its class only, so the generic arguments here do
    // not select between differently typed ExperimentRepository definitions.
    factory<NotificationsProcessor> {
        NotificationsProcessorImpl(
            get<AppSettingRepository>(),
            get<AuthoritiesManager>(),
            get<ExperimentRepository<Notifications, NotificationsRemoteExperiment>>(),
            get<NotificationFilter>(),
            get<NotificationsRepository>()
        )
    }

    factory { PreLoginAlertsFilter(get<AppSettings>()) }

    // One RefreshHandler is shared by every consumer, so refresh state set in one place is visible
    // in all others.
    single { RefreshHandler() }

    // Chain of factories: each PostContactsUseCase request builds a new repository and remote
    // source beneath it.
    factory { PostRemoteContacts(get<ErrorLogger>()) }
    factory { PostContactsRepository(get<PostRemoteContacts>()) }
    factory { PostContactsUseCase(get<PostContactsRepository>()) }

    // A factory, so SplashViewModel and ClpAuthThirdPartyComponent each hold their own
    // configurator built from the same config helper.
    factory { AuthConfigurator(get<IAGApplication>(), get<GetOathProviderUseCase>(), get<EnvironmentConfigHelper>()) }

    // Each request builds a new scope on the IO dispatcher. SupervisorJob keeps one failing child
    // from cancelling its siblings. Nothing here cancels the scope, so its lifetime ends only if
    // the caller cancels it.
    factory<CoroutineScope>(analyticCoroutineScopeQualifier) { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    // View models get the ApplicationManager single through GetFeatureStatus, so toggle changes
    // seen by the app are seen here too.
    viewModel { AppViewModel(get<GetFeatureStatus>(), get<RewardsFeatureToggleUseCase>()) }
    viewModel { BottomBarViewModel(get<CommonTracker>()) }
    viewModel { NavigationBarViewModel() }
    viewModel {
        val repository = get<TermsRepository>()
        // The PostLoginStepsNavigator qualifier selects which StepNavigator definition this view
        // model receives; SplashViewModel uses PreLoginStepsNavigator instead.
        val navigator = get<StepNavigator>(PostLoginStepsNavigator)
        TermsViewModel(repository, navigator)
    }
    viewModel { AuthenticatedWebViewModel(get<GetCredentialsUseCase>(), get<SetupCookiesUseCase>()) }
    viewModel { TokenWebViewViewModel(get<GetFeatureStatus>(), get<GetCredentialsUseCase>()) }
    // Dependencies are fetched into locals and passed by position, so the argument order below
    // must match SplashViewModel's constructor; isRootedDeviceUseCase is passed sixth although it
    // is fetched ninth.
    viewModel {
        val application = get<IAGApplication>()
        val getApplicationStatusUseCase = get<GetApplicationStatusUseCase>()
        val validateApplicationStatusUseCase = get<ValidateApplicationStatusUseCase>()
        val getApplicationLinksUseCase = get<GetApplicationLinksUseCase>()
        val getFacebookMessengerDetailsUseCase = get<GetFacebookMessengerDetailsUseCase>()
        val environmentConfigHelper = get<EnvironmentConfigHelper>()
        val deviceFeatureManager = get<DeviceFeatureManager>()
        val pushNotificationManager = get<PushNotificationManager>()
        val isRootedDeviceUseCase = get<IsRootedDeviceUseCase>()
        val deepLinkManager = get<DeepLinkManager>()
        val commonTracker = get<CommonTracker>()
        val genericServiceErrorHandler = get<GenericServiceErrorHandler>()
        val navigator = get<StepNavigator>(PreLoginStepsNavigator)
        val authConfigurator = get<AuthConfigurator>()
        SplashViewModel(
            application,
            getApplicationStatusUseCase,
            validateApplicationStatusUseCase,
            getApplicationLinksUseCase,
            getFacebookMessengerDetailsUseCase,
            isRootedDeviceUseCase,
            environmentConfigHelper,
            deviceFeatureManager,
            pushNotificationManager,
            deepLinkManager,
            commonTracker,
            genericServiceErrorHandler,
            navigator,
            authConfigurator
        )
    }
    viewModel { MigrationViewModel(get<ApplicationManager>(), get<CommonTracker>()) }
    // Receives the top-level CacheManager object through its CacheManagerClass binding.
    viewModel { UpdateViewModel(get<CacheManagerClass>(), get<CommonTracker>()) }
    // The SavedStateHandle is taken from the view model's creation context, so each instance reads
    // its owner's saved arguments.
    viewModel { GenericWebViewViewModel(get<SavedStateHandle>()) }

    factory { GetApplicationStatusUseCase(get<ApplicationRepository>(), get<IAGApplication>()) }
    // Builds a new GetApplicationStatusUseCase on every request, which reuses the shared
    // ApplicationRepository.
    factory { GetFetchedFeatureStatusOrNullUseCase(get<GetApplicationStatusUseCase>()) }
    factory { GetApplicationLinksUseCase(get<ApplicationManager>(), get<ApplicationRepository>()) }
    factory { ValidateApplicationStatusUseCase() }
    factory { GetFacebookMessengerDetailsUseCase(get<ApplicationRepository>()) }
    factory { IsRootedDeviceUseCase(get<DeviceUtils>()) }
    // DeviceUtilsImpl is an object, so this factory returns the same instance every time despite
    // being a factory.
    factory<DeviceUtils> { DeviceUtilsImpl }
    // Single repository shared by ApplicationManager and the splash use cases, so any state it
    // holds is common to them.
    single<ApplicationRepository> {
        ApplicationRepositoryImpl(get<ApplicationService>(), get<EnvironmentConfigHelper>())
    }
    // The context is supplied as a parameter when the handler is requested
    factory<AppLinkHandler> { (context: Context) -> LinkHandler(context) }
    // Each request builds a new AppActionNavigator, so no navigation state is shared between
    // callers.
    factory<Navigator> { AppActionNavigator() }
}

/**
 * Chooses the cookie-setup strategy by the brand country of the application. It is called from a
 * factory, so the country is re-checked on every request.
 */
private fun provideSetupCookiesUseCase(
    appContext: IAGApplication,
    getOathProviderUseCase: GetOathProviderUseCase,
    cookieJar: IagCookieJar,
    sessionRepository: SessionRepository,
    authoritiesManager: AuthoritiesManager,
    featureStatus: GetFeatureStatus
): SetupCookiesUseCase {
    return when (appContext.getBrandCountry()) {
        // For NZL the use case works from the cookie jar, the auth provider lookup and feature
        // status; the session repository and authorities manager passed in go unused.
        CountryCode.NZL -> {
            SetupCookiesNzUseCase(
                cookieJar = cookieJar,
                getAuthProviderUseCase = getOathProviderUseCase,
                getFeatureStatus = featureStatus
            )
        }
        else -> {
            // Every country other than NZL falls through here, so an AUS brand, or any new
            // CountryCode value, gets the session- and authority-based AU setup.
            SetupCookiesAuUseCase(
                cookieJar = cookieJar,
                sessionRepository = sessionRepository,
                authoritiesManager = authoritiesManager
            )
        }
    }
}

/*
 * Registers, through Koin, the objects behind CIAM sign-in: password login and registration, PIN
 * setup and entry, fingerprint setup and login, and the easy-login screen, plus the finalize and
 * logout steps they share. The password, PIN and fingerprint login use cases all feed into the
 * same FinalizeLoginUseCase, which loads tokens, customer data, authorities and the session id
 * after a login. Most bindings are factories, so each request builds a new object.
 * UserSessionManager, SessionTimer and CryptoManager are singles, and they are the state shared
 * across login, logout and PIN handling. Koin resolves these definitions lazily, so the order they
 * are declared in does not matter.
 */
package au.com.welberia.customerapp.injection.ciam

import android.app.Application

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarHelper
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCase
import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.common.pushnotifications.PushNotificationManager
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.ui.activity.CurrentActivityProvider
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ClearClaimLodgementUseCase
import au.com.welberia.customerapp.feature.contacthistory.data.GetRemoteApigeeToken
import au.com.welberia.customerapp.feature.contacthistory.domain.repository.GetApigeeTokenRepository
import au.com.welberia.customerapp.feature.contacthistory.domain.usecase.GetApigeeTokenUseCase
import au.com.welberia.customerapp.feature.contacthistory.domain.usecase.PostContactsUseCase
import au.com.welberia.customerapp.feature.easylogin.view.EasyLoginNavigator
import au.com.welberia.customerapp.feature.easylogin.view.EasyLoginTracker
import au.com.welberia.customerapp.feature.easylogin.view.EasyLoginViewModel
import au.com.welberia.customerapp.feature.fingerprint.common.ciamauth.domain.CiamEnableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.EnableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.GetFingerprintLoginEnabledUseCase
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.datainterface.FingerprintAuthSupport
import au.com.welberia.customerapp.feature.fingerprint.entry.ciamauth.domain.CiamLoginWithFingerprintUseCase
import au.com.welberia.customerapp.feature.fingerprint.entry.commonauth.domain.LoginWithFingerprintUseCase
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintSuccessfulNavigator
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintSuccessfulTracker
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintSuccessfulViewModel
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintTracker
import au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view.LoginSetupFingerprintSuccessfulNavigator
import au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view.LoginSetupFingerprintTrackerUplift
import au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view.SetupFingerprintNavigatorUplift
import au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view.SetupFingerprintViewModelUplift
import au.com.welberia.customerapp.feature.login.ciamauth.data.CLPSdkCiamRepository
import au.com.welberia.customerapp.feature.login.ciamauth.data.CiamTokenRepository
import au.com.welberia.customerapp.feature.login.ciamauth.data.GenericServiceErrorHandler
import au.com.welberia.customerapp.feature.login.ciamauth.data.GetRemoteAuthorities
import au.com.welberia.customerapp.feature.login.ciamauth.data.NoBrowserAvailableHandler
import au.com.welberia.customerapp.feature.login.ciamauth.data.RefreshTokenRetryRepository
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamEndSessionUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamRegisterUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.GetPinSetupStateUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.GetRegisterLinkUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.CiamRepository
import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.GetAuthoritiesRepository
import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.GetPreLoginAlertRepository
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamEndSessionUseCaseImpl
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamLoginAndRegisterUseCaseImpl
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamLogoutManager
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamUserSessionManager
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetAuthoritiesUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetCredentialsUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetPreLoginAlertUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetRegisterLinkUseCaseImpl
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.IsNewUserLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.NoOpCancelLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.util.SessionTimer
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamLoginFirstScreenNavigator
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamLoginNavigator
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamPreLoginTracker
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamPreLoginViewModel
import au.com.welberia.customerapp.feature.login.commonauth.domain.CancelLoginUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.FinalizeLoginUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.HasAuthConfigChangedSinceLastAuthorizationUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.IsAuthMethodSwitchedUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.LoginTracker
import au.com.welberia.customerapp.feature.login.commonauth.domain.LogoutManager
import au.com.welberia.customerapp.feature.login.commonauth.domain.ResetEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.ResetUserUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.SetNewRelicUserIdUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.UserSessionManager
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository
import au.com.welberia.customerapp.feature.login.commonauth.domain.impl.CommonLogoutManager
import au.com.welberia.customerapp.feature.login.commonauth.domain.impl.FinalizeLoginUseCaseImpl
import au.com.welberia.customerapp.feature.login.commonauth.domain.impl.HasAuthConfigChangedSinceLastAuthorizationUseCaseImpl
import au.com.welberia.customerapp.feature.login.commonauth.domain.impl.IsAuthMethodSwitchedUseCaseImpl
import au.com.welberia.customerapp.feature.login.commonauth.domain.impl.SetNewRelicUserIdUseCaseImpl
import au.com.welberia.customerapp.feature.login.commonauth.view.LoginFirstScreenNavigator
import au.com.welberia.customerapp.feature.login.session.data.SessionRepository
import au.com.welberia.customerapp.feature.login.session.domain.DeleteSessionIdUseCase
import au.com.welberia.customerapp.feature.login.session.domain.GenerateSessionIdUseCase
import au.com.welberia.customerapp.feature.loginpreferences.uplift.domain.ClearEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.notifications.domain.repository.NotificationsRepository
import au.com.welberia.customerapp.feature.outage.domain.GetOutageMessageUseCase
import au.com.welberia.customerapp.feature.payments.domain.manager.PaymentSessionManager
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.data.repository.CustomerRepositoryImpl
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.data.service.CustomerService
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.GetCustomerUseCase
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.datainterface.CustomerRepository
import au.com.welberia.customerapp.feature.pin.common.commonauth.data.CryptoManager
import au.com.welberia.customerapp.feature.pin.common.commonauth.domain.datainterface.PinRepository
import au.com.welberia.customerapp.feature.pin.entry.common.ciamauth.domain.CiamLoginWithPinUseCase
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.data.NoPinSetupHandler
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.LoginWithPinUseCase
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.datainterface.UserRepository
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsNavigator
import au.com.welberia.customerapp.feature.pin.entry.initiallogin.ciamauth.view.CiamPinEntryTooManyAttemptsNavigatorImpl
import au.com.welberia.customerapp.feature.pin.setup.common.ciamauth.domain.CiamSavePinUseCase
import au.com.welberia.customerapp.feature.pin.setup.common.ciamauth.view.CiamLoginSetupPinNavigator
import au.com.welberia.customerapp.feature.pin.setup.common.ciamauth.view.CiamLoginSetupPinTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.domain.SavePinUseCase
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinFailedNavigator
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinFailedTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinFailedViewModel
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinNavigator
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinSuccessfulTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.impl.SetupPinFailedNavigatorImpl
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository
import au.com.welberia.customerapp.feature.rewards.domain.common.usecase.GetRewardsAppInfoUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailOnboardingRepository
import au.com.welberia.customerapp.feature.rewards.domain.features.repository.FeaturesRepository
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.repository.GiftCardsRepository
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.ClearRoadsideAssistUseCase
import au.com.welberia.customerapp.repository.TokenRepository
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.invalidtoken.InvalidTokenHandler
import au.com.welberia.customerapp.service.manager.CacheProvider
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.service.user.UserManager
import au.com.welberia.customerapp.service.websession.WebSessionManager
import au.com.welberia.customerapp.ui.login.fingerprint.IAGFingerprintManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import au.com.welberia.customerapp.common.logging.ErrorLogger

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit

// Qualifiers for the step navigators used after and before login
val PostLoginStepsNavigator: Qualifier = named("post_login_navigator")
/**
 * These strings are the keys Koin matches on: a request such as
 * get<StepNavigator>(PostLoginStepsNavigator) only resolves if some module declares a
 * StepNavigator under the same named qualifier, and changing a string here without changing that
 * declaration makes the lookup fail at runtime, not at compile time.
 */
val PreLoginStepsNavigator: Qualifier = named("pre_login_navigator")

/**
 * Builds one module by calling four extension functions on the same Module receiver, so every
 * definition they add lands in this module. The remaining bindings are declared directly below.
 */
val ciamAuthModule: Module = module {
    // Registers the password login and registration path, together with the finalize and logout
    // pieces that the PIN and fingerprint definitions further down depend on.
    addPasswordLoginDependencies()
    addPinDependencies()
    addFingerprintLoginDependencies()
    addEasyLoginDependencies()
    // This is a factory, so every consumer, including each FinalizeLoginUseCaseImpl, gets its own
    // new GetCredentialsUseCase.
    factory<GetCredentialsUseCase> { GetCredentialsUseCase() }
    // Declared as a single, so FinalizeLoginUseCaseImpl and CiamLogoutManager both get this same
    // CiamUserSessionManager. Session state set during login is therefore what logout later sees.
    // Making it a factory would give each of them a separate manager.
    single<UserSessionManager> {
        CiamUserSessionManager(
            authoritiesManager = get<AuthoritiesManager>(),
            userManager = get<UserManager>(),
            iagApplication = get<IAGApplication>(),
            sessionTimer = get<SessionTimer>()
        )
    }
    // SessionTimer is declared after the session manager that needs it. This works because Koin
    // only builds it on the first get. Being a single, the timer held by CiamUserSessionManager is
    // the same instance any other get<SessionTimer>() returns.
    single<SessionTimer> { SessionTimer() }
}

private fun Module.addPasswordLoginDependencies() {
    // viewModel ties the instance to the requesting ViewModelStoreOwner. Its factory-bound
    // dependencies are resolved once, when the view model is created, and kept for its lifetime.
    viewModel<CiamPreLoginViewModel> {
        CiamPreLoginViewModel(
            loginUseCase = get<CiamLoginUseCase>(),
            registerUseCase = get<CiamRegisterUseCase>(),
            getRegisterLinkUseCase = get<GetRegisterLinkUseCase>(),
            alertUseCase = get<GetPreLoginAlertUseCase>(),
            navigator = get<CiamLoginNavigator>(),
            tracker = get<CiamPreLoginTracker>(),
            getOathProviderUseCase = get<GetOathProviderUseCase>()
        )
    }
    // FinalizeLoginUseCaseImpl reads tokens through this binding. Each get wraps a freshly built
    // CiamRepository, because that binding is also a factory.
    factory<TokenRepository> {
        CiamTokenRepository(
            ciamRepository = get<CiamRepository>()
        )
    }
    // Built with no arguments; a new instance is made on each request.
    factory<RefreshTokenRetryRepository> { RefreshTokenRetryRepository() }
    // Resolves through the CiamLoginAndRegisterUseCaseImpl factory, so the implementation class
    // must be a subtype of CiamLoginUseCase or this definition does not compile.
    factory<CiamLoginUseCase> {
        get<CiamLoginAndRegisterUseCaseImpl>()
    }
    // The same alert use case is injected into both CiamPreLoginViewModel and EasyLoginViewModel,
    // each getting a separate instance.
    factory<GetPreLoginAlertUseCase> {
        GetPreLoginAlertUseCase(
            repository = get<GetPreLoginAlertRepository>()
        )
    }
    // Resolves through the same factory as CiamLoginUseCase. Because it is a factory, the
    // pre-login view model's loginUseCase and registerUseCase are two distinct objects of one
    // class, not one shared object.
    factory<CiamRegisterUseCase> {
        get<CiamLoginAndRegisterUseCaseImpl>()
    }
    // Both login and registration pass through this class, and its FinalizeLoginUseCase runs the
    // post-login steps shared with PIN and fingerprint login.
    factory<CiamLoginAndRegisterUseCaseImpl> {
        CiamLoginAndRegisterUseCaseImpl(
            repository = get<CiamRepository>(),
            finalizeLoginUseCase = get<FinalizeLoginUseCase>()
        )
    }
    // Same interface-to-implementation pattern: the interface request is answered by asking Koin
    // for the concrete class registered just below.
    factory<GetRegisterLinkUseCase> {
        get<GetRegisterLinkUseCaseImpl>()
    }
    // Gets its data through CacheProvider.
    factory<GetRegisterLinkUseCaseImpl> {
        GetRegisterLinkUseCaseImpl(
            cacheProvider = get<CacheProvider>()
        )
    }
    // Gets the StepNavigator registered under PostLoginStepsNavigator. The same navigator class is
    // also injected into the PIN too-many-attempts navigator and EasyLoginNavigator, so they can
    // fall back to the CIAM login flow.
    factory<CiamLoginNavigator> {
        CiamLoginNavigator(
            noBrowserAvailableHandler = get<NoBrowserAvailableHandler>(),
            genericServiceErrorHandler = get<GenericServiceErrorHandler>(),
            stepNavigator = get<StepNavigator>(PostLoginStepsNavigator),
            navigatorById = get<NavigatorById>()
        )
    }
    factory<CiamPreLoginTracker> {
        CiamPreLoginTracker(
            tracker = get<CommonTracker>()
        )
    }
    // Each consumer (token repository, login/register, end session, auth-config check) receives
    // its own CLPSdkCiamRepository. It is built with the Application rather than an Activity, so
    // it holds no screen context.
    factory<CiamRepository> {
        CLPSdkCiamRepository(
            applicationContext = get<Application>(),
            refreshHandler = get<RefreshHandler>(),
            errorLogger = get<ErrorLogger>(),
        )
    }
    // Only an ErrorLogger is passed in.
    factory<GetPreLoginAlertRepository> {
        GetPreLoginAlertRepository(
            errorLogger = get<ErrorLogger>()
        )
    }
    // Session ids are created here for FinalizeLoginUseCaseImpl and removed by
    // DeleteSessionIdUseCase in CiamLogoutManager. Both work through the same SessionRepository
    // type.
    factory<GenerateSessionIdUseCase> {
        GenerateSessionIdUseCase(
            repository = get<SessionRepository>()
        )
    }
    // Used by CiamLogoutManager, the counterpart of the generator above.
    factory<DeleteSessionIdUseCase> {
        DeleteSessionIdUseCase(
            repository = get<SessionRepository>()
        )
    }
    // Takes the IAGApplication and an ErrorLogger; FinalizeLoginUseCaseImpl receives it as
    // setNewRelicUserIdUseCase.
    factory<SetNewRelicUserIdUseCase> {
        SetNewRelicUserIdUseCaseImpl(
            iagApplication = get<IAGApplication>(),
            errorLogger = get<ErrorLogger>()
        )
    }
    // The service comes from the Retrofit instance qualified with ciamAuthenticatedInstance, not
    // the default one. A new service proxy is created each time this factory runs.
    factory<CustomerRepository> {
        CustomerRepositoryImpl(
            provideCustomerService(get<Retrofit>(ciamAuthenticatedInstance))
        )
    }
    // Used by FinalizeLoginUseCaseImpl, so customer data is requested as part of finishing a
    // login.
    factory<GetCustomerUseCase> {
        GetCustomerUseCase(
            customerRepository = get<CustomerRepository>()
        )
    }
    // Bases its answer on UserManager, the same type that FinalizeLoginUseCaseImpl also receives
    // directly.
    factory<IsNewUserLoginUseCase> {
        IsNewUserLoginUseCase(
            userManager = get<UserManager>()
        )
    }
    // Every login path (password via CiamLoginAndRegisterUseCaseImpl, PIN via
    // CiamLoginWithPinUseCase, fingerprint via CiamLoginWithFingerprintUseCase) finishes here.
    // Each gets its own instance, but they share the UserSessionManager single. Post-login screens
    // go through the PostLoginStepsNavigator step navigator.
    factory<FinalizeLoginUseCase> {
        FinalizeLoginUseCaseImpl(
            tokenRepository = get<TokenRepository>(),
            getCustomerUseCase = get<GetCustomerUseCase>(),
            userManager = get<UserManager>(),
            isNewUserLoginUseCase = get<IsNewUserLoginUseCase>(),
            pushNotificationManager = get<PushNotificationManager>(),
            loginPreferencesRepository = get<LoginPreferencesRepository>(),
            errorLogger = get<ErrorLogger>(),
            authoritiesManager = get<AuthoritiesManager>(),
            stepNavigator = get<StepNavigator>(qualifier = PostLoginStepsNavigator),
            postContactsUseCase = get<PostContactsUseCase>(),
            getApigeeTokenUseCase = get<GetApigeeTokenUseCase>(),
            contactHistoryManager = get<ContactHistoryManager>(),
            getAuthoritiesUseCase = get<GetAuthoritiesUseCase>(),
            userSessionManager = get<UserSessionManager>(),
            resetUserUseCase = get<ResetUserUseCase>(),
            generateSessionId = get<GenerateSessionIdUseCase>(),
            getRewardsAppInfoUseCase = get<GetRewardsAppInfoUseCase>(),
            getFeatureStatus = get<GetFeatureStatus>(),
            getCredentialsUseCase = get<GetCredentialsUseCase>(),
            getOathProviderUseCase = get<GetOathProviderUseCase>(),
            setNewRelicUserIdUseCase = get<SetNewRelicUserIdUseCase>(),
            tracker = get<CommonTracker>(),
        )
    }
    // The logout manager builds on CommonLogoutManager and receives the managers, repositories and
    // use cases for sessions, caches and feature data. A new CoroutineScope on Dispatchers.Default
    // is created every time this factory runs, so work launched in it is not tied to any screen's
    // lifecycle.
    factory<LogoutManager> {
        CiamLogoutManager(
            commonLogoutManager = get<CommonLogoutManager>(),
            webSessionManager = get<WebSessionManager>(),
            authoritiesManager = get<AuthoritiesManager>(),
            userSessionManager = get<UserSessionManager>(),
            contactHistoryManager = get<ContactHistoryManager>(),
            refreshHandler = get<RefreshHandler>(),
            amendmentAuthorityCache = get<AmendmentAuthorityCache>(),
            deleteSessionIdUseCase = get<DeleteSessionIdUseCase>(),
            notificationsRepository = get<NotificationsRepository>(),
            featuresRepository = get<FeaturesRepository>(),
            hailOnboardingRepository = get<HailOnboardingRepository>(),
            clearRoadsideAssistUseCase = get<ClearRoadsideAssistUseCase>(),
            challengesRepository = get<ChallengesRepository>(),
            clearClaimLodgementUseCase = get<ClearClaimLodgementUseCase>(),
            giftCardsRepository = get<GiftCardsRepository>(),
            paymentSessionManager = get<PaymentSessionManager>(),
            coroutineScope = CoroutineScope(Dispatchers.Default),
        )
    }
    // Ending a session needs both the OAuth provider lookup and a CiamRepository instance of its
    // own.
    factory<CiamEndSessionUseCase> {
        CiamEndSessionUseCaseImpl(
            getOathProviderUseCase = get<GetOathProviderUseCase>(),
            repository = get<CiamRepository>()
        )
    }
    // EasyLoginViewModel receives this implementation as its cancelLoginUseCase under CIAM.
    factory<CancelLoginUseCase> {
        NoOpCancelLoginUseCase()
    }
    // Built from the IAGApplication and passed to CiamLoginNavigator.
    factory<NoBrowserAvailableHandler> {
        NoBrowserAvailableHandler(iagApplication = get<IAGApplication>())
    }
    // Decides the first screen using the PIN setup state and feature flags, then navigates by id.
    factory<LoginFirstScreenNavigator> {
        CiamLoginFirstScreenNavigator(
            getPinSetupStateUseCase = get<GetPinSetupStateUseCase>(),
            getFeatureStatus = get<GetFeatureStatus>(),
            navigatorById = get<NavigatorById>(),
        )
    }
    // Reads the PIN state from PinRepository, the same repository the PIN save and login use cases
    // write and read.
    factory<GetPinSetupStateUseCase> {
        GetPinSetupStateUseCase(
            pinRepository = get<PinRepository>()
        )
    }
}

/**
 * Retrofit.create builds a runtime proxy that implements CustomerService. This only works when
 * CustomerService is an interface.
 */
private fun provideCustomerService(retrofit: Retrofit) = retrofit.create(CustomerService::class.java)

/**
 * Registers PIN setup, PIN login and the too-many-attempts fallback for CIAM.
 */
private fun Module.addPinDependencies() {
    // After a PIN is set up, the next step depends on the fingerprint manager, and navigation
    // continues through the post-login step navigator.
    factory<SetupPinNavigator> {
        CiamLoginSetupPinNavigator(
            fingerprintManager = get<IAGFingerprintManager>(),
            stepNavigator = get<StepNavigator>(PostLoginStepsNavigator),
            navigatorById = get<NavigatorById>()
        )
    }
    // Scoped as a view model; its tracker and navigator come from the factories below.
    viewModel<SetupPinFailedViewModel> {
        SetupPinFailedViewModel(
            tracker = get<SetupPinFailedTracker>(),
            navigator = get<SetupPinFailedNavigator>()
        )
    }
    // The three PIN tracker interfaces at this and the next two definitions are all answered by
    // CiamLoginSetupPinTracker, so that class must implement each of them. Each request still gets
    // a separate instance.
    factory<SetupPinTracker> {
        CiamLoginSetupPinTracker(loginTracker = get<LoginTracker>())
    }
    factory<SetupPinFailedTracker> {
        CiamLoginSetupPinTracker(loginTracker = get<LoginTracker>())
    }
    factory<SetupPinSuccessfulTracker> {
        CiamLoginSetupPinTracker(loginTracker = get<LoginTracker>())
    }
    // Navigates only by id, with no step navigator.
    factory<SetupPinFailedNavigator> {
        SetupPinFailedNavigatorImpl(navigatorById = get<NavigatorById>())
    }
    // PIN login decrypts through the shared CryptoManager single and PinRepository, then hands off
    // to FinalizeLoginUseCase like the other login paths.
    factory<LoginWithPinUseCase> {
        CiamLoginWithPinUseCase(
            pinRepository = get<PinRepository>(),
            cryptoManager = get<CryptoManager>(),
            finalizeLoginUseCase = get<FinalizeLoginUseCase>(),
            contactHistoryManager = get<ContactHistoryManager>()
        )
    }
    // When PIN attempts run out, this navigator can restart a full CIAM login using the login use
    // case and navigator from the password section. The current activity comes from
    // CurrentActivityProvider.
    factory<PinEntryTooManyAttemptsNavigator> {
        CiamPinEntryTooManyAttemptsNavigatorImpl(
            navigatorById = get<NavigatorById>(),
            currentActivityProvider = get<CurrentActivityProvider>(),
            ciamLoginUseCase = get<CiamLoginUseCase>(),
            ciamLoginNavigator = get<CiamLoginNavigator>()
        )
    }
    // Saving a PIN uses the same CryptoManager single as PIN login, so data it encrypts can be
    // read back by CiamLoginWithPinUseCase. It also records the choice in
    // LoginPreferencesRepository.
    factory<SavePinUseCase> {
        CiamSavePinUseCase(
            cryptoManager = get<CryptoManager>(),
            pinRepository = get<PinRepository>(),
            loginPreferencesRepository = get<LoginPreferencesRepository>()
        )
    }
    // Single, so there is one CryptoManager for both saving and checking PINs.
    single<CryptoManager> { CryptoManager() }
}

/**
 * Registers fingerprint setup after the first login, and fingerprint login.
 */
private fun Module.addFingerprintLoginDependencies() {
    viewModel<SetupFingerprintViewModelUplift> {
        SetupFingerprintViewModelUplift(
            enableFingerprintLoginUseCase = get<EnableFingerprintLoginUseCase>(),
            navigator = get<SetupFingerprintNavigatorUplift>(),
            tracker = get<SetupFingerprintTracker>()
        )
    }
    // Enabling fingerprint login only writes to LoginPreferencesRepository, which
    // GetFingerprintLoginEnabledUseCase later reads.
    factory<EnableFingerprintLoginUseCase> {
        CiamEnableFingerprintLoginUseCase(
            loginPreferencesRepository = get<LoginPreferencesRepository>()
        )
    }
    factory<SetupFingerprintNavigatorUplift> {
        SetupFingerprintNavigatorUplift(
            stepNavigator = get<StepNavigator>(PostLoginStepsNavigator),
            navigatorById = get<NavigatorById>()
        )
    }
    // Declared with factory rather than viewModel, so each get builds a new instance, and this
    // definition does not cache it in a ViewModelStore.
    factory<SetupFingerprintSuccessfulViewModel> {
        SetupFingerprintSuccessfulViewModel(
            navigator = get<SetupFingerprintSuccessfulNavigator>(),
            tracker = get<SetupFingerprintSuccessfulTracker>()
        )
    }
    // Continues through the PostLoginStepsNavigator step navigator once fingerprint setup
    // succeeds.
    factory<SetupFingerprintSuccessfulNavigator> {
        LoginSetupFingerprintSuccessfulNavigator(
            stepNavigator = get<StepNavigator>(PostLoginStepsNavigator)
        )
    }
    // This binding and the next both map to LoginSetupFingerprintTrackerUplift, so that class must
    // implement both tracker interfaces.
    factory<SetupFingerprintSuccessfulTracker> {
        LoginSetupFingerprintTrackerUplift(tracker = get<CommonTracker>())
    }
    factory<SetupFingerprintTracker> {
        LoginSetupFingerprintTrackerUplift(tracker = get<CommonTracker>())
    }
    // Unlike PIN login, no crypto or repository is needed here. It only finalizes the login and
    // passes along the contact history manager.
    factory<LoginWithFingerprintUseCase> {
        CiamLoginWithFingerprintUseCase(
            finalizeLoginUseCase = get<FinalizeLoginUseCase>(),
            contactHistoryManager = get<ContactHistoryManager>()
        )
    }
}

/**
 * Registers the easy-login screen and the token and authority lookups that
 * FinalizeLoginUseCaseImpl consumes.
 */
private fun Module.addEasyLoginDependencies() {
    // numPinDigits is read from ApplicationManager once, when the view model is created, so a
    // later change to pinDigits is not seen by an existing view model. The rest of its
    // dependencies combine PIN, fingerprint, reset and auth-config checks.
    viewModel<EasyLoginViewModel> {
        EasyLoginViewModel(
            numPinDigits = get<ApplicationManager>().pinDigits,
            userRepository = get<UserRepository>(),
            getFingerprintLoginEnabledUseCase = get<GetFingerprintLoginEnabledUseCase>(),
            loginWithPinUseCase = get<LoginWithPinUseCase>(),
            loginWithFingerprintUseCase = get<LoginWithFingerprintUseCase>(),
            getOutageMessageUseCase = get<GetOutageMessageUseCase>(),
            cancelLoginUseCase = get<CancelLoginUseCase>(),
            resetUserUseCase = get<ResetUserUseCase>(),
            clearEasyLoginPreferencesUseCase = get<ClearEasyLoginPreferencesUseCase>(),
            resetEasyLoginPreferencesUseCase = get<ResetEasyLoginPreferencesUseCase>(),
            alertUseCase = get<GetPreLoginAlertUseCase>(),
            navigator = get<EasyLoginNavigator>(),
            errorLogger = get<ErrorLogger>(),
            easyLoginTracker = get<EasyLoginTracker>(),
            iagApplication = get<IAGApplication>(),
            appSettings = get<AppSettings>(),
            isAuthMethodSwitchedUseCase = get<IsAuthMethodSwitchedUseCase>(),
            hasAuthConfigChangedSinceLastAuthorizationUseCase = get<HasAuthConfigChangedSinceLastAuthorizationUseCase>(),
            refreshHandler = get<RefreshHandler>()
        )
    }
    // Fingerprint login counts as enabled only when both device support (FingerprintAuthSupport)
    // and the stored preference are consulted.
    factory<GetFingerprintLoginEnabledUseCase> {
        GetFingerprintLoginEnabledUseCase(
            fingerprintAuthSupport = get<FingerprintAuthSupport>(),
            loginPreferencesRepository = get<LoginPreferencesRepository>()
        )
    }
    // Carries both the post-login step navigator and the CIAM login use case and navigator, so
    // easy login can either continue after success or fall back to a full CIAM login.
    factory<EasyLoginNavigator> {
        EasyLoginNavigator(
            navigatorById = get<NavigatorById>(),
            progressBarHelper = get<ProgressBarHelper>(),
            stepNavigator = get<StepNavigator>(PostLoginStepsNavigator),
            noPinSetupHandler = get<NoPinSetupHandler>(),
            ciamLoginUseCase = get<CiamLoginUseCase>(),
            ciamLoginNavigator = get<CiamLoginNavigator>(),
            invalidTokenHandler = get<InvalidTokenHandler>(),
            genericServiceErrorHandler = get<GenericServiceErrorHandler>()
        )
    }
    // The Apigee token chain below runs remote source, then repository, then use case. Each link
    // is a factory, so every GetApigeeTokenUseCase gets its own chain.
    factory<GetRemoteApigeeToken> {
        GetRemoteApigeeToken(errorLogger = get<ErrorLogger>())
    }
    factory<GetApigeeTokenRepository> {
        GetApigeeTokenRepository(getRemoteApigeeToken = get<GetRemoteApigeeToken>())
    }
    factory<GetApigeeTokenUseCase> {
        GetApigeeTokenUseCase(getApigeeTokenRepository = get<GetApigeeTokenRepository>())
    }
    // The authorities chain follows the same three-step layering. FinalizeLoginUseCaseImpl
    // receives the GetAuthoritiesUseCase at its end.
    factory<GetRemoteAuthorities> {
        GetRemoteAuthorities(errorLogger = get<ErrorLogger>())
    }
    factory<GetAuthoritiesRepository> {
        GetAuthoritiesRepository(getRemoteAuthorities = get<GetRemoteAuthorities>())
    }
    factory<GetAuthoritiesUseCase> {
        GetAuthoritiesUseCase(getAuthoritiesRepository = get<GetAuthoritiesRepository>())
    }
    // Reports whether the auth method was switched. It works from feature status, the OAuth
    // provider, resources and the stored login preferences.
    factory<IsAuthMethodSwitchedUseCase> {
        IsAuthMethodSwitchedUseCaseImpl(
            featureStatus = get<GetFeatureStatus>(),
            getOathProviderUseCase = get<GetOathProviderUseCase>(),
            resourceHelper = get<ResourceHelper>(),
            loginPreferencesRepository = get<LoginPreferencesRepository>()
        )
    }
    // Gets its own CiamRepository instance, separate from those in the password login section.
    factory<HasAuthConfigChangedSinceLastAuthorizationUseCase> {
        HasAuthConfigChangedSinceLastAuthorizationUseCaseImpl(
            ciamRepository = get<CiamRepository>()
        )
    }
    // Wraps the shared LoginTracker type, the same type the CIAM PIN trackers wrap.
    factory<EasyLoginTracker> {
        EasyLoginTracker(loginTracker = get<LoginTracker>())
    }
}

/*
 * Koin wiring for the login-preferences screen and the flows it launches: PIN setup, fingerprint
 * setup, and verifying a PIN before changing or disabling it. Definitions are split into two sets.
 * One is keyed by LoginPreferencesQualifier and the other by LoginPreferencesChangePinQualifier,
 * so the same interface (navigator, tracker, use case, view model) can resolve to different
 * objects per flow. Koin runs each get call only when an instance is requested, not when the
 * module is built, so a definition in one helper can depend on a definition declared in another.
 * Because most entries are factories, every request builds a fresh object graph, and nothing is
 * shared between callers except what the unshown definitions they pull in hold themselves.
 */
package au.com.welberia.customerapp.injection.ciam

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarHelper
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCase
import au.com.welberia.customerapp.common.pushnotifications.PushNotificationManager
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.contacthistory.domain.usecase.GetApigeeTokenUseCase
import au.com.welberia.customerapp.feature.contacthistory.domain.usecase.PostContactsUseCase
import au.com.welberia.customerapp.feature.easylogin.view.EasyLoginNavigator
import au.com.welberia.customerapp.feature.fingerprint.common.ciamauth.domain.CiamDisableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.fingerprint.common.ciamauth.domain.CiamEnableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.DisableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.EnableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.GetFingerprintLoginEnabledUseCase
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.datainterface.FingerprintAuthSupport
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintNavigator
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintSuccessfulNavigator
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintSuccessfulTracker
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintSuccessfulViewModel
import au.com.welberia.customerapp.feature.fingerprint.setup.loginpreferences.ciamauth.view.CiamPreferencesSetupFingerprintNavigator
import au.com.welberia.customerapp.feature.login.ciamauth.data.GenericServiceErrorHandler
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamRegisterUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.GetPinSetupStateUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.CiamRepository
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamLoginAndRegisterUseCaseImpl
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetAuthoritiesUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetCredentialsUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.IsNewUserLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamLoginNavigator
import au.com.welberia.customerapp.feature.login.commonauth.domain.CancelLoginUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.FinalizeLoginUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.ResetUserUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.SetNewRelicUserIdUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.UserSessionManager
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository
import au.com.welberia.customerapp.feature.login.commonauth.domain.impl.FinalizeLoginUseCaseImpl
import au.com.welberia.customerapp.feature.login.commonauth.domain.impl.ResetUserUseCaseImpl
import au.com.welberia.customerapp.feature.login.session.domain.GenerateSessionIdUseCase
import au.com.welberia.customerapp.feature.loginpreferences.uplift.domain.ClearEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.loginpreferences.uplift.view.LoginPreferencesNavigatorUplift
import au.com.welberia.customerapp.feature.loginpreferences.uplift.view.LoginPreferencesTrackerUplift
import au.com.welberia.customerapp.feature.loginpreferences.uplift.view.LoginPreferencesViewModelUplift
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.GetCustomerUseCase
import au.com.welberia.customerapp.feature.pin.change.ciamauth.view.VerifyChangePinNavigator
import au.com.welberia.customerapp.feature.pin.change.ciamauth.view.VerifyDisablePinNavigator
import au.com.welberia.customerapp.feature.pin.change.ciamauth.view.VerifyPinContext
import au.com.welberia.customerapp.feature.pin.change.ciamauth.view.VerifyPinTracker
import au.com.welberia.customerapp.feature.pin.change.ciamauth.view.VerifyPinViewModel
import au.com.welberia.customerapp.feature.pin.change.ciamauth.view.impl.VerifyPinTooManyAttemptsNavigatorImpl
import au.com.welberia.customerapp.feature.pin.change.ciamauth.view.impl.VerifyPinTooManyAttemptsTrackerImpl
import au.com.welberia.customerapp.feature.pin.common.commonauth.domain.datainterface.PinRepository
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.data.NoPinSetupHandler
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.LoginWithPinUseCase
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryNavigator
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsNavigator
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsTracker
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsViewModel
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.domain.SavePinUseCase
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinFailedNavigator
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinFailedTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinFailedViewModel
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinNavigator
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinSuccessfulNavigator
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinSuccessfulTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinSuccessfulViewModel
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.impl.SetupPinFailedNavigatorImpl
import au.com.welberia.customerapp.feature.pin.setup.loginpreferences.ciamauth.view.CiamPreferencesChangePinTracker
import au.com.welberia.customerapp.feature.pin.setup.loginpreferences.ciamauth.view.CiamPreferencesSetupPinFailedTracker
import au.com.welberia.customerapp.feature.pin.setup.loginpreferences.ciamauth.view.CiamPreferencesSetupPinNavigator
import au.com.welberia.customerapp.feature.pin.setup.loginpreferences.ciamauth.view.CiamPreferencesSetupPinSuccessfulTracker
import au.com.welberia.customerapp.feature.pin.setup.loginpreferences.ciamauth.view.CiamPreferencesSetupPinTracker
import au.com.welberia.customerapp.feature.pin.setup.loginpreferences.ciamauth.view.CiamSetupPinSuccessfulNavigatorImpl
import au.com.welberia.customerapp.feature.rewards.domain.common.usecase.GetRewardsAppInfoUseCase
import au.com.welberia.customerapp.injection.LoginPreferencesQualifier
import au.com.welberia.customerapp.repository.TokenRepository
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.invalidtoken.InvalidTokenHandler
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.service.user.UserManager
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.common.logging.ErrorLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Second qualifier, for the change-PIN flow. Koin keys each definition by its type plus its
 * qualifier. Types already registered under LoginPreferencesQualifier or unqualified can therefore
 * be registered again here without replacing those definitions.
 */
val LoginPreferencesChangePinQualifier = named("preferences_change_pin")

/**
 * Only aggregates the four helper extensions. Within a module, the order of these calls does not
 * affect resolution. Declaring the same type and qualifier in two helpers would, however, make
 * Koin treat the second as an override.
 */
val ciamLoginPreferencesModule = module {
    addLoginPreferences()
    addPinSetup()
    addFingerprintSetup()
    addChangePin()
}

/**
 * Builds the login-preferences view model and the trackers that the PIN screens use when they are
 * opened from preferences.
 */
private fun Module.addLoginPreferences() {
    // Unqualified view model. The enable and disable fingerprint use cases are taken with
    // LoginPreferencesQualifier, so they resolve to the Ciam wrappers around
    // LoginPreferencesRepository declared in addFingerprintSetup, not to any unqualified binding
    // of those interfaces.
    viewModel {
        LoginPreferencesViewModelUplift(
            get<GetPinSetupStateUseCase>(),
            get<GetFingerprintLoginEnabledUseCase>(),
            get<FingerprintAuthSupport>(),
            get<EnableFingerprintLoginUseCase>(LoginPreferencesQualifier),
            get<DisableFingerprintLoginUseCase>(LoginPreferencesQualifier),
            get<LoginPreferencesNavigatorUplift>(),
            get<LoginPreferencesTrackerUplift>(),
            get<RefreshHandler>()
        )
    }
    factory { LoginPreferencesNavigatorUplift(get<NavigatorById>()) }
    factory { LoginPreferencesTrackerUplift(get<CommonTracker>()) }
    // The lambda destructures one parameter, so callers must supply a SetupPinContext through
    // parametersOf. Without it, Koin cannot satisfy the definition. ChangingPin selects the
    // change-PIN tracker, and every other context falls through to the setup tracker. For example,
    // a first-time setup started from preferences gets CiamPreferencesSetupPinTracker.
    factory<SetupPinTracker>(LoginPreferencesQualifier) { (context: SetupPinContext) ->
        when (context) {
            SetupPinContext.ChangingPin -> CiamPreferencesChangePinTracker(get<TrackingHandler>())
            else -> CiamPreferencesSetupPinTracker(get<TrackingHandler>())
        }
    }
    factory<SetupPinSuccessfulTracker>(LoginPreferencesQualifier) {
        CiamPreferencesSetupPinSuccessfulTracker(get<TrackingHandler>())
    }
    // Takes no dependencies. Each request still creates a new tracker, because this is a factory.
    factory<SetupPinFailedTracker>(LoginPreferencesQualifier) { CiamPreferencesSetupPinFailedTracker() }
}

/**
 * PIN setup definitions for the preferences flow. Apart from ClearEasyLoginPreferencesUseCase,
 * every navigator, view model and SavePinUseCase here is registered under
 * LoginPreferencesQualifier.
 */
private fun Module.addPinSetup() {
    // Two view models share LoginPreferencesQualifier here. They do not collide, because their
    // types differ and Koin keys on type plus qualifier.
    viewModel(LoginPreferencesQualifier) {
        SetupPinSuccessfulViewModel(
            get<SetupPinSuccessfulNavigator>(LoginPreferencesQualifier),
            get<SetupPinSuccessfulTracker>(LoginPreferencesQualifier),
            get<RefreshHandler>()
        )
    }
    viewModel(LoginPreferencesQualifier) {
        SetupPinFailedViewModel(
            get<SetupPinFailedTracker>(LoginPreferencesQualifier),
            get<SetupPinFailedNavigator>(LoginPreferencesQualifier)
        )
    }
    // Delegates to the unqualified SavePinUseCase definition
    factory<SavePinUseCase>(LoginPreferencesQualifier) { get<SavePinUseCase>() }
    // Registered without a qualifier, so every get<ClearEasyLoginPreferencesUseCase>() in this
    // module resolves here. That includes the verify-PIN view model, the too-many-attempts view
    // model and VerifyDisablePinNavigator. Changing its dependencies affects all of those flows.
    factory {
        ClearEasyLoginPreferencesUseCase(
            get<PinRepository>(),
            get<LoginPreferencesRepository>(),
            get<AppSettings>(),
            get<RefreshHandler>()
        )
    }
    // The preferences-specific navigator is bound to the SetupPinNavigator interface. PIN setup
    // screens that ask with this qualifier route through it instead of a general setup navigator.
    factory<SetupPinNavigator>(LoginPreferencesQualifier) { CiamPreferencesSetupPinNavigator(get<NavigatorById>()) }
    factory<SetupPinSuccessfulNavigator>(LoginPreferencesQualifier) {
        CiamSetupPinSuccessfulNavigatorImpl(get<NavigatorById>())
    }
    // Shares SetupPinFailedNavigatorImpl with the change-PIN flow, but the two registrations are
    // separate factories.
    factory<SetupPinFailedNavigator>(LoginPreferencesQualifier) { SetupPinFailedNavigatorImpl(get<NavigatorById>()) }
}

/**
 * Fingerprint setup definitions for the preferences flow. The enable and disable use cases here
 * are the ones LoginPreferencesViewModelUplift receives.
 */
private fun Module.addFingerprintSetup() {
    viewModel(LoginPreferencesQualifier) {
        SetupFingerprintSuccessfulViewModel(
            get<SetupFingerprintSuccessfulNavigator>(LoginPreferencesQualifier),
            get<SetupFingerprintSuccessfulTracker>(LoginPreferencesQualifier)
        )
    }
    // The Ciam implementation is bound to the common interface. Consumers asking with
    // LoginPreferencesQualifier get a use case backed by LoginPreferencesRepository.
    factory<EnableFingerprintLoginUseCase>(LoginPreferencesQualifier) {
        CiamEnableFingerprintLoginUseCase(get<LoginPreferencesRepository>())
    }
    factory<DisableFingerprintLoginUseCase>(LoginPreferencesQualifier) {
        CiamDisableFingerprintLoginUseCase(get<LoginPreferencesRepository>())
    }
    // The preferences-specific fingerprint navigator is bound to the common interface, mirroring
    // the PIN navigator binding in addPinSetup.
    factory<SetupFingerprintNavigator>(LoginPreferencesQualifier) {
        CiamPreferencesSetupFingerprintNavigator(get<NavigatorById>())
    }
}

/**
 * Change-PIN and disable-PIN verification, plus a login chain under
 * LoginPreferencesChangePinQualifier. That chain runs from VerifyChangePinNavigator through
 * CiamLoginUseCase and CiamLoginAndRegisterUseCaseImpl down to FinalizeLoginUseCaseImpl.
 */
private fun Module.addChangePin() {
    // Callers must pass a VerifyPinContext. The when expression has no else branch, so it must
    // cover every value of that type. Adding a new context makes this fail to compile until a
    // navigator is chosen for it. pinDigits is read from ApplicationManager each time the view
    // model is created.
    viewModel(LoginPreferencesChangePinQualifier) { (context: VerifyPinContext) ->
        val navigator: PinEntryNavigator = when (context) {
            VerifyPinContext.ChangePin -> get<VerifyChangePinNavigator>()
            VerifyPinContext.DisablePin -> get<VerifyDisablePinNavigator>()
        }
        VerifyPinViewModel(
            get<ApplicationManager>().pinDigits,
            get<LoginWithPinUseCase>(),
            get<CancelLoginUseCase>(),
            get<ClearEasyLoginPreferencesUseCase>(),
            navigator,
            get<VerifyPinTracker>()
        )
    }
    // Same view model type as in addPinSetup, but resolved under the change-PIN qualifier. Its
    // tracker and navigator are requested with that qualifier as well.
    viewModel(LoginPreferencesChangePinQualifier) {
        SetupPinFailedViewModel(
            get<SetupPinFailedTracker>(LoginPreferencesChangePinQualifier),
            get<SetupPinFailedNavigator>(LoginPreferencesChangePinQualifier)
        )
    }
    // Tracker and navigator are fetched with the change-PIN qualifier, which resolves to the two
    // factories declared just below. The use case and application are unqualified.
    viewModel(LoginPreferencesChangePinQualifier) {
        val tracker = get<PinEntryTooManyAttemptsTracker>(LoginPreferencesChangePinQualifier)
        val navigator = get<PinEntryTooManyAttemptsNavigator>(LoginPreferencesChangePinQualifier)
        PinEntryTooManyAttemptsViewModel(
            get<ClearEasyLoginPreferencesUseCase>(),
            get<IAGApplication>(),
            tracker,
            navigator
        )
    }
    // The too-many-attempts navigator receives its own VerifyChangePinNavigator instance, built
    // from the unqualified factory below.
    factory<PinEntryTooManyAttemptsNavigator>(LoginPreferencesChangePinQualifier) {
        VerifyPinTooManyAttemptsNavigatorImpl(get<NavigatorById>(), get<VerifyChangePinNavigator>())
    }
    factory<PinEntryTooManyAttemptsTracker>(LoginPreferencesChangePinQualifier) {
        VerifyPinTooManyAttemptsTrackerImpl()
    }
    // Unqualified factory, but its CiamLoginUseCase is requested with the change-PIN qualifier.
    // Verifying a PIN therefore logs in through the chain declared further down in this helper.
    // The EasyLoginNavigator here is requested without a qualifier, so it is resolved separately
    // from the change-PIN EasyLoginNavigator registered later in this helper.
    factory {
        val progressBarHelper = get<ProgressBarHelper>()
        val ciamLoginNavigator = get<CiamLoginNavigator>()
        VerifyChangePinNavigator(
            progressBarHelper,
            get<CiamLoginUseCase>(LoginPreferencesChangePinQualifier),
            ciamLoginNavigator,
            get<NavigatorById>(),
            get<EasyLoginNavigator>()
        )
    }
    // Disabling reuses the change-PIN navigator for shared navigation, and clears the easy-login
    // preferences through the use case from addPinSetup.
    factory {
        VerifyDisablePinNavigator(
            get<ClearEasyLoginPreferencesUseCase>(),
            get<NavigatorById>(),
            get<VerifyChangePinNavigator>()
        )
    }
    // Unqualified, so it is the tracker used for both ChangePin and DisablePin view models.
    factory { VerifyPinTracker(get<CommonTracker>()) }
    // Delegates to the unqualified SavePinUseCase definition
    factory<SavePinUseCase>(LoginPreferencesChangePinQualifier) { get<SavePinUseCase>() }
    // Duplicates the addPinSetup navigators under the change-PIN qualifier, so the change-PIN
    // success and failure view models resolve without touching the preferences set.
    factory<SetupPinSuccessfulNavigator>(LoginPreferencesChangePinQualifier) {
        CiamSetupPinSuccessfulNavigatorImpl(get<NavigatorById>())
    }
    factory<SetupPinFailedNavigator>(LoginPreferencesChangePinQualifier) {
        SetupPinFailedNavigatorImpl(get<NavigatorById>())
    }
    // ResetUserUseCaseImpl only needs AppSettings. This qualified binding is separate from the
    // unqualified ResetUserUseCase that the finalize factory below requests.
    factory<ResetUserUseCase>(LoginPreferencesChangePinQualifier) { ResetUserUseCaseImpl(get<AppSettings>()) }
    // Both interfaces delegate to the qualified CiamLoginAndRegisterUseCaseImpl factory. Since
    // that is a factory, resolving CiamLoginUseCase and CiamRegisterUseCase separately yields two
    // distinct objects, not one shared instance.
    factory<CiamLoginUseCase>(LoginPreferencesChangePinQualifier) {
        get<CiamLoginAndRegisterUseCaseImpl>(LoginPreferencesChangePinQualifier)
    }
    factory<CiamRegisterUseCase>(LoginPreferencesChangePinQualifier) {
        get<CiamLoginAndRegisterUseCaseImpl>(LoginPreferencesChangePinQualifier)
    }
    // Registered by its concrete type under the qualifier, so it is found only through the two
    // delegating definitions above or a direct qualified request. Its FinalizeLoginUseCase comes
    // from the qualified definition below.
    factory(LoginPreferencesChangePinQualifier) {
        CiamLoginAndRegisterUseCaseImpl(
            get<CiamRepository>(),
            get<FinalizeLoginUseCase>(LoginPreferencesChangePinQualifier)
        )
    }
    // Resolves every collaborator into a local, then passes them positionally. The argument order
    // must follow the FinalizeLoginUseCaseImpl constructor, not the order of the locals.
    // getOathProviderUseCase goes before setNewRelicUserIdUseCase, and commonTracker is last.
    // Swapping two arguments of the same type would compile but misroute them. The step navigator
    // is the one registered under PostLoginStepsNavigator.
    factory<FinalizeLoginUseCase>(LoginPreferencesChangePinQualifier) {
        val tokenRepository = get<TokenRepository>()
        val getCustomerUseCase = get<GetCustomerUseCase>()
        val userManager = get<UserManager>()
        val isNewUserLoginUseCase = get<IsNewUserLoginUseCase>()
        val pushNotificationManager = get<PushNotificationManager>()
        val loginPreferencesRepository = get<LoginPreferencesRepository>()
        val errorLogger = get<ErrorLogger>()
        val authoritiesManager = get<AuthoritiesManager>()
        val stepNavigator = get<StepNavigator>(PostLoginStepsNavigator)
        val postContactsUseCase = get<PostContactsUseCase>()
        val contactHistoryManager = get<ContactHistoryManager>()
        val getApigeeTokenUseCase = get<GetApigeeTokenUseCase>()
        val getAuthoritiesUseCase = get<GetAuthoritiesUseCase>()
        val userSessionManager = get<UserSessionManager>()
        val resetUserUseCase = get<ResetUserUseCase>()
        val generateSessionIdUseCase = get<GenerateSessionIdUseCase>()
        val getRewardsAppInfoUseCase = get<GetRewardsAppInfoUseCase>()
        val getFeatureStatus = get<GetFeatureStatus>()
        val getCredentialsUseCase = get<GetCredentialsUseCase>()
        val commonTracker = get<CommonTracker>()
        val setNewRelicUserIdUseCase = get<SetNewRelicUserIdUseCase>()
        val getOathProviderUseCase = get<GetOathProviderUseCase>()
        FinalizeLoginUseCaseImpl(
            tokenRepository,
            getCustomerUseCase,
            userManager,
            isNewUserLoginUseCase,
            pushNotificationManager,
            loginPreferencesRepository,
            errorLogger,
            authoritiesManager,
            stepNavigator,
            postContactsUseCase,
            contactHistoryManager,
            getApigeeTokenUseCase,
            getAuthoritiesUseCase,
            userSessionManager,
            resetUserUseCase,
            generateSessionIdUseCase,
            getRewardsAppInfoUseCase,
            getFeatureStatus,
            getCredentialsUseCase,
            getOathProviderUseCase,
            setNewRelicUserIdUseCase,
            commonTracker
        )
    }
    // Qualified EasyLoginNavigator. It takes CiamLoginNavigator with the change-PIN qualifier but
    // CiamLoginUseCase without one, so its login call does not go through the qualified chain
    // above.
    factory(LoginPreferencesChangePinQualifier) {
        EasyLoginNavigator(
            get<NavigatorById>(),
            get<ProgressBarHelper>(),
            get<StepNavigator>(PostLoginStepsNavigator),
            get<NoPinSetupHandler>(),
            get<CiamLoginUseCase>(),
            get<CiamLoginNavigator>(LoginPreferencesChangePinQualifier),
            get<InvalidTokenHandler>(),
            get<GenericServiceErrorHandler>()
        )
    }
    // Success view model for the change-PIN flow. Its navigator is the change-PIN-qualified
    // CiamSetupPinSuccessfulNavigatorImpl declared earlier in this helper.
    viewModel(LoginPreferencesChangePinQualifier) {
        SetupPinSuccessfulViewModel(
            get<SetupPinSuccessfulNavigator>(LoginPreferencesChangePinQualifier),
            get<SetupPinSuccessfulTracker>(LoginPreferencesChangePinQualifier),
            get<RefreshHandler>()
        )
    }
}

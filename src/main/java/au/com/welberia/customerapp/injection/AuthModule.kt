/*
 * Registers the Koin dependency graph for login, PIN setup, fingerprint support and the screens
 * shown after login. commonAuthModule declares the login services, repositories, use cases and
 * view models. It then calls three private Module extensions, which add further definitions to the
 * same module. The post-login part builds an ordered list of navigation steps under the
 * PostLoginStepsNavigator qualifier, plus one StepNavigator that receives that list. Each get() is
 * resolved by Koin when an instance is created, from definitions here or in other modules loaded
 * with this one.
 */
package au.com.welberia.customerapp.injection

import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.view.navigation.step.NavigationStep
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.datainterface.FingerprintAuthSupport
import au.com.welberia.customerapp.feature.login.commonauth.data.LoginPreferencesRepositoryImpl
import au.com.welberia.customerapp.feature.login.commonauth.domain.LoginTracker
import au.com.welberia.customerapp.feature.login.commonauth.domain.ResetEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.ResetUserUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository
import au.com.welberia.customerapp.feature.login.commonauth.domain.impl.CommonLogoutManager
import au.com.welberia.customerapp.feature.login.commonauth.domain.impl.ResetEasyLoginPreferencesUseCaseImpl
import au.com.welberia.customerapp.feature.login.commonauth.domain.impl.ResetUserUseCaseImpl
import au.com.welberia.customerapp.feature.login.commonauth.postlogin.navigation.steps.DashboardNavigationStep
import au.com.welberia.customerapp.feature.login.commonauth.postlogin.navigation.steps.JoinRewardsNavigationStep
import au.com.welberia.customerapp.feature.login.commonauth.postlogin.navigation.steps.NotificationPermissionMessageStep
import au.com.welberia.customerapp.feature.login.commonauth.postlogin.navigation.steps.PostLoginOnBoardingUpgradeStep
import au.com.welberia.customerapp.feature.login.commonauth.postlogin.navigation.steps.TermsOfUseConsentNavigationStep
import au.com.welberia.customerapp.feature.login.commonauth.view.LoginViewModel
import au.com.welberia.customerapp.feature.pin.common.commonauth.data.PinRepositoryImpl
import au.com.welberia.customerapp.feature.pin.common.commonauth.domain.datainterface.PinRepository
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.data.NoPinSetupHandler
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.data.UserRepositoryImpl
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.datainterface.UserRepository
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsTracker
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsViewModel
import au.com.welberia.customerapp.feature.pin.entry.initiallogin.commonauth.view.PinEntryTooManyAttemptsTrackerImpl
import au.com.welberia.customerapp.feature.pin.setup.common.ciamauth.domain.EasyLoginPreferencesOnLoginUseCase
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinViewModel
import au.com.welberia.customerapp.feature.rewards.common.preference.WayfareUserSettings
import au.com.welberia.customerapp.injection.ciam.PostLoginStepsNavigator
import au.com.welberia.customerapp.service.login.LoginService
import au.com.welberia.customerapp.ui.invalidrefreshtoken.domain.impl.ResetLoginPreferencesForInvalidRefreshTokenUseCase
import au.com.welberia.customerapp.ui.invalidrefreshtoken.view.InvalidRefreshTokenTracker
import au.com.welberia.customerapp.ui.invalidrefreshtoken.viewmodel.InvalidRefreshTokenViewModel
import au.com.welberia.customerapp.ui.login.LegacyLoginTracker
import au.com.welberia.customerapp.ui.login.fingerprint.IAGFingerprintManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val commonAuthModule = module {

    // Koin ties this view model to its owner's ViewModel lifecycle; the four positional get()
    // calls are each resolved by the constructor parameter's type.
    viewModel { LoginViewModel(get(), get(), get(), get()) }

    // Anyone asking for LoginTracker receives a fresh LegacyLoginTracker, because factory builds a
    // new instance on every request.
    factory<LoginTracker> { LegacyLoginTracker(get()) }

    // single keeps one LoginService for the container's lifetime, unlike the factories around it,
    // which create a new object per injection.
    single { LoginService() }
    factory { CommonLogoutManager(get()) }
    factory<LoginPreferencesRepository> { LoginPreferencesRepositoryImpl(get(), get()) }
    factory<UserRepository> { UserRepositoryImpl(get()) }

    // Use cases are bound to their interface where one exists, so injectors must ask for the
    // interface type; the others are registered under their concrete class.
    factory<ResetEasyLoginPreferencesUseCase> { ResetEasyLoginPreferencesUseCaseImpl(get()) }
    factory { ResetLoginPreferencesForInvalidRefreshTokenUseCase(get()) }
    factory { EasyLoginPreferencesOnLoginUseCase(get()) }
    factory<ResetUserUseCase> { ResetUserUseCaseImpl(get()) }

    viewModel { InvalidRefreshTokenViewModel(get(), get()) }
    factory { InvalidRefreshTokenTracker(get()) }

    // These helpers are Module extensions called with this module as receiver, so their
    // definitions land in commonAuthModule itself.
    addPinSetup()
    addFingerprintAuth()
    addPostLoginHandling()
}


private fun Module.addPostLoginHandling() {
    // Registered as single so the join-rewards step placed in the post-login list is the same
    // object every time that list is rebuilt.
    single {
        JoinRewardsNavigationStep(
            getFeatureStatus = get(),
            rewardsFeatureToggleUseCase = get(),
            getRewardsEligibilityUseCase = get(),
            userManager = get(),
            // Resolves the Wayfare settings for the given customer
            getWayfareSettingsForCustomerId = { customerId ->
                get<WayfareUserSettings> { parametersOf(customerId) }
            },
            tracker = get(),
            navigatorById = get(),
            errorLogger = get(),
        )
    }

    // A factory, so each lookup builds a new list; entries are handed to StepNavigator in this
    // order: terms consent, onboarding upgrade, notification permission, join rewards, dashboard.
    factory(qualifier = PostLoginStepsNavigator) {
        listOf<NavigationStep>(
            TermsOfUseConsentNavigationStep(
                getFeatureStatus = get(),
                termsRepository = get(),
                navigatorById = get(),
                errorLogger = get(),
            ),
            PostLoginOnBoardingUpgradeStep(
                postLoginOnboardingUpgradeShouldShowUseCase = get(),
                postLoginOnBoardingUpgradeCompletedUseCase = get(),
                navigatorById = get(),
            ),
            NotificationPermissionMessageStep(
                shouldShowNotificationPermissionMessageUseCase = get(),
                navigatorById = get(),
            ),
            get<JoinRewardsNavigationStep>(),
            DashboardNavigationStep(
                navigatorById = get(),
            ),
        )
    }

    // Shares the qualifier with the list but has a different type, so the two definitions do not
    // clash; the list is resolved once, when this single is first created.
    single(PostLoginStepsNavigator) {
        StepNavigator(navSteps = get(PostLoginStepsNavigator))
    }
}

private fun Module.addPinSetup() {

    // The digit count is read from ApplicationManager when the view model is built, and the
    // context is fixed to PreLoginSetup, so this registration only serves setup before login.
    viewModel {
        SetupPinViewModel(
            numPinDigits = get<ApplicationManager>().pinDigits,
            setupPinContext = SetupPinContext.PreLoginSetup,
            savePinUseCase = get(),
            easyLoginPreferencesOnLoginUseCase = get(),
            enableFingerprintLoginUseCase = get(),
            clearEasyLoginPreferencesUseCase = get(),
            setupPinTracker = get(),
            setupPinSuccessfulTracker = get(),
            navigator = get(),
        )
    }
    // A new handler is built on every injection; its single dependency is resolved by type.
    factory { NoPinSetupHandler(get()) }
    factory<PinRepository> { PinRepositoryImpl(get()) }

    // Each constructor argument is resolved by type from the graph, including the application
    // object passed as iagApplication.
    viewModel {
        PinEntryTooManyAttemptsViewModel(
            navigator = get(),
            tracker = get(),
            clearEasyLoginPreferencesUseCase = get(),
            iagApplication = get(),
        )
    }
    // Binds the tracker interface to the initial-login implementation, so every injection of
    // PinEntryTooManyAttemptsTracker gets that class.
    factory<PinEntryTooManyAttemptsTracker> { PinEntryTooManyAttemptsTrackerImpl(get()) }
}


private fun Module.addFingerprintAuth() {
    // Returns whatever Koin provides for IAGFingerprintManager, so the lifetime of a
    // FingerprintAuthSupport follows that definition rather than this factory.
    factory<FingerprintAuthSupport> { get<IAGFingerprintManager>() }
}

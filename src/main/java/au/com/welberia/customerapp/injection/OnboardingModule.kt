/*
 * Registers the onboarding feature's dependencies with Koin: view models, use cases, repositories,
 * trackers and an ordered list of pre-login navigation steps. View models get use cases and
 * trackers, and a step navigator picked by qualifier: pre-login screens share one StepNavigator,
 * and post-login screens take the one registered under PostLoginStepsNavigator. Version-dependent
 * use cases read the current app version name from the IAGApplication instance each time they are
 * created. The pre-login StepNavigator is a single, so its step list is built once and then
 * shared.
 */
package au.com.welberia.customerapp.injection

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import android.os.Build

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.NavigationStep
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.onboarding.common.data.OnBoardingRepository
import au.com.welberia.customerapp.feature.onboarding.common.navigation.steps.LoginNavigationStep
import au.com.welberia.customerapp.feature.onboarding.common.navigation.steps.OnBoardingNewInstallNavigationStep
import au.com.welberia.customerapp.feature.onboarding.common.navigation.steps.OnboardingUpgradeNavigationStep
import au.com.welberia.customerapp.feature.onboarding.common.navigation.steps.PreLoginNavigationStep
import au.com.welberia.customerapp.feature.onboarding.common.view.OnBoardingActivityViewModel
import au.com.welberia.customerapp.feature.onboarding.newinstall.view.OnBoardingTracker
import au.com.welberia.customerapp.feature.onboarding.newinstall.view.OnBoardingViewModel
import au.com.welberia.customerapp.feature.onboarding.upgrade.data.OnBoardingUpgradeRepository
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.OnBoardingUpgradeCompletedUseCase
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.OnBoardingUpgradeMessagesUseCase
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.OnBoardingUpgradeShouldShowUseCase
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.PostLoginOnBoardingUpgradeCompletedUseCase
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.PostLoginOnBoardingUpgradeShouldShowUseCase
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.RegisterOnBoardingNotificationPermissionRequestedUseCase
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.ShouldShowNotificationPermissionMessageUseCase
import au.com.welberia.customerapp.feature.onboarding.upgrade.view.NotificationPermissionMessageViewModel
import au.com.welberia.customerapp.feature.onboarding.upgrade.view.OnBoardingUpgradeTracker
import au.com.welberia.customerapp.feature.onboarding.upgrade.view.OnBoardingUpgradeViewModel
import au.com.welberia.customerapp.feature.onboarding.upgrade.view.PostLoginOnBoardingUpgradeViewModel
import au.com.welberia.customerapp.injection.ciam.PostLoginStepsNavigator
import au.com.welberia.customerapp.injection.ciam.PreLoginStepsNavigator
import au.com.welberia.customerapp.util.getAppVersionName
import au.com.welberia.customerapp.util.minVersionPostLoginOnBoarding

/**
 * The module must be loaded into the Koin context. Definitions it asks for but does not declare,
 * such as appSettings, tracker, NavigatorById and GetFeatureStatus, must be registered in that
 * same context, or get() fails when the dependency is resolved.
 */
val onBoardingModule = module {
    // The navigator argument names the PreLoginStepsNavigator qualifier because Koin matches on
    // type and qualifier together. An unqualified get() would not find the StepNavigator single
    // declared below.
    viewModel<OnBoardingViewModel> {
        OnBoardingViewModel(
            repository = get(),
            navigator = get(PreLoginStepsNavigator),
            onBoardingTracker = get()
        )
    }

    viewModel<OnBoardingUpgradeViewModel> {
        OnBoardingUpgradeViewModel(
            onBoardingMessagesUseCase = get(),
            onBoardingUpgradeCompletedUseCase = get(),
            navigator = get(PreLoginStepsNavigator),
            onBoardingUpgradeTracker = get()
        )
    }

    factory<OnBoardingUpgradeMessagesUseCase> {
        OnBoardingUpgradeMessagesUseCase(
            onBoardingUpgradeRepository = get(),
            getFeatureStatus = get()
        )
    }

    // Because this is a factory, the version name is read again each time the use case is created,
    // not cached once at startup.
    factory<OnBoardingUpgradeCompletedUseCase> {
        OnBoardingUpgradeCompletedUseCase(
            currentAppVersionName = get<IAGApplication>().getAppVersionName(),
            onBoardingRepository = get()
        )
    }

    // The minimum version that triggers post-login onboarding comes from an IAGApplication
    // extension, next to the current version name. Both are passed as constructor values.
    factory<PostLoginOnBoardingUpgradeShouldShowUseCase> {
        PostLoginOnBoardingUpgradeShouldShowUseCase(
            appSettings = get(),
            currentVersion = get<IAGApplication>().getAppVersionName(),
            minVersionPostLoginOnboarding = get<IAGApplication>().minVersionPostLoginOnBoarding()
        )
    }

    factory<PostLoginOnBoardingUpgradeCompletedUseCase> {
        PostLoginOnBoardingUpgradeCompletedUseCase(
            appSettings = get(),
            currentVersion = get<IAGApplication>().getAppVersionName()
        )
    }

    factory<OnBoardingUpgradeRepository> {
        OnBoardingUpgradeRepository()
    }

    factory<OnBoardingRepository> {
        OnBoardingRepository(appSettings = get())
    }

    factory<ShouldShowNotificationPermissionMessageUseCase> {
        // The second argument is true only on Android 13 (API 33, TIRAMISU) or later, the first
        // release where notification permission is requested at runtime. It is evaluated when the
        // factory runs.
        ShouldShowNotificationPermissionMessageUseCase(get(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    }

    // With no type argument, Koin registers this factory under the concrete class that the lambda
    // returns.
    factory {
        RegisterOnBoardingNotificationPermissionRequestedUseCase(appSettings = get())
    }

    viewModel {
        OnBoardingActivityViewModel(get(PreLoginStepsNavigator))
    }

    viewModel {
        // This one resolves the navigator under the PostLoginStepsNavigator qualifier, so it does
        // not share step state with the pre-login view models above.
        PostLoginOnBoardingUpgradeViewModel(get(), get(PostLoginStepsNavigator))
    }

    viewModel {
        NotificationPermissionMessageViewModel(
            get(),
            get(PostLoginStepsNavigator),
            get()
        )
    }

    // Being a single, this StepNavigator is shared by OnBoardingViewModel,
    // OnBoardingUpgradeViewModel and OnBoardingActivityViewModel. Its step list factory runs only
    // once, when the single is first created.
    single(PreLoginStepsNavigator) {
        StepNavigator(get<List<NavigationStep>>(PreLoginStepsNavigator))
    }

    // The list order is new install, upgrade, login, then pre-login, and the navigator receives
    // the steps in that order. The qualifier matches the navigator's, but the two definitions have
    // different types, so they do not clash.
    factory<List<NavigationStep>>(PreLoginStepsNavigator) {
        listOf(
            OnBoardingNewInstallNavigationStep(
                get<OnBoardingRepository>(),
                get<NavigatorById>()
            ),
            OnboardingUpgradeNavigationStep(
                get<OnBoardingUpgradeShouldShowUseCase>(),
                get<NavigatorById>()
            ),
            LoginNavigationStep(
                get<IAGApplication>(),
                get<GetFeatureStatus>()
            ),
            PreLoginNavigationStep(
                get<IAGApplication>(),
                get<GetFeatureStatus>()
            )
        )
    }

    factory {
        OnBoardingTracker(tracker = get())
    }

    factory {
        OnBoardingUpgradeTracker(tracker = get())
    }

    // This use case is built from the same inputs as OnBoardingUpgradeCompletedUseCase: the
    // current version name and OnBoardingRepository. It is resolved by the upgrade navigation step
    // above.
    factory<OnBoardingUpgradeShouldShowUseCase> {
        OnBoardingUpgradeShouldShowUseCase(
            currentAppVersionName = get<IAGApplication>().getAppVersionName(),
            onBoardingRepository = get<OnBoardingRepository>()
        )
    }
}

/*
 * Registers the app settings screens and the use cases behind them with Koin. Each view model
 * pulls its use cases from this module through get(), and most use cases wrap the one
 * environmentConfigHelper that get() resolves. Because every collaborator is resolved by type when
 * it is first requested, each type asked for here (iagApplication, environmentConfigHelper,
 * applicationManager, statusSettings, userManager and the rest) must be defined in some module
 * loaded into the same Koin container. Without that, resolution fails at injection time, not at
 * startup.
 */
package au.com.welberia.customerapp.common.framework.appsettings.injection

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain.GetAemEnvironmentConfigOverrideEnabledUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain.GetAemEnvironmentConfigOverrideEnabledUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain.GetCurrentAemEnvironmentUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain.GetCurrentAemEnvironmentUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain.SaveAemEnvironmentConfigOverrideEnabledUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain.SaveAemEnvironmentConfigOverrideEnabledUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain.SaveAemEnvironmentConfigUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain.SaveAemEnvironmentConfigUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view.AemConfigViewModel
import au.com.welberia.customerapp.common.framework.appsettings.feature.claim.AppSettingsClaimViewModel
import au.com.welberia.customerapp.common.framework.appsettings.feature.claim.data.AppSettingsClaimRepository
import au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view.AppSettingsDeeplinkViewModel
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetAemEnvironmentOptionsUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetAemEnvironmentOptionsUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetBffMockEnvironmentOptionsUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetBffMockEnvironmentsImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetCurrentBffMockEnvironmentUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetCurrentBffMockEnvironmentUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetCurrentEnvironmentUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetCurrentEnvironmentUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetEnvironmentOptionsUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetEnvironmentOptionsUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetMockConfigIpUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetMockConfigIpUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.SaveBffMockEnvironmentUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.SaveEnvironmentConfigUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.SaveEnvironmentConfigUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.SaveLegacyAppUpgradeSettingUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.SaveLegacyAppUpgradeSettingUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.SaveMockConfigIpUseCase
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.SaveMockConfigIpUseCaseImpl
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view.EnvironmentConfigViewModel
import au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view.FeatureToggleViewModel
import au.com.welberia.customerapp.common.framework.appsettings.feature.info.view.AppSettingsInfoViewModel
import au.com.welberia.customerapp.common.framework.appsettings.view.AppSettingsViewModel

/**
 * The definitions are lazy and do nothing until this value is passed to startKoin or
 * loadKoinModules. An instance is built only when a screen or another definition requests its
 * type.
 */
val appSettingsModule = module {

    // A viewModel definition ties each instance to the requesting ViewModelStoreOwner. It survives
    // configuration changes, unlike the factory definitions below, which build a new object on
    // every get().
    viewModel {
        FeatureToggleViewModel(
            iagApplication = get(),
            statusSettings = get()
        )
    }

    viewModel {
        AppSettingsViewModel()
    }

    // This view model takes ten use cases. Each named get() is resolved by the declared type of
    // that constructor parameter, so each parameter type must match exactly one type bound in this
    // module or elsewhere.
    viewModel {
        EnvironmentConfigViewModel(
            getCurrentEnvironmentUseCase = get(),
            getEnvironmentOptionsUseCase = get(),
            saveMockConfigIpUseCase = get(),
            getMockConfigIpUseCase = get(),
            saveEnvironmentConfigUseCase = get(),
            saveLegacyAppUpgradeSettingUseCase = get(),
            iagApplication = get(),
            getBffMockEnvironmentOptionsUseCase = get(),
            getCurrentBffMockEnvironmentUseCase = get(),
            saveBffMockEnvironmentUseCase = get()
        )
    }

    viewModel {
        AemConfigViewModel(
            getAemEnvironmentOptionsUseCase = get(),
            getCurrentAemEnvironmentUseCase = get(),
            saveAemEnvironmentConfigUseCase = get(),
            getAemEnvironmentConfigOverrideEnabledUseCase = get(),
            saveAemEnvironmentConfigOverrideEnabledUseCase = get(),
            iagApplication = get()
        )
    }

    viewModel {
        // The get() argument here is positional, with no name. Koin infers the type to resolve
        // from the constructor parameter in that position.
        AppSettingsDeeplinkViewModel(
            get()
        )
    }

    viewModel {
        // There are two positional get() calls, and each is resolved from its own parameter's
        // type. If both parameters shared a type, both would receive instances of the same
        // definition.
        AppSettingsClaimViewModel(
            get(),
            get()
        )
    }

    viewModel {
        AppSettingsInfoViewModel(
            application = get(),
            pushNotificationManager = get(),
            userManager = get()
        )
    }

    // The trailing cast sets the type Koin registers the definition under. Without it the
    // definition would be keyed by GetCurrentEnvironmentUseCaseImpl, and a request for
    // GetCurrentEnvironmentUseCase would not find it.
    factory {
        GetCurrentEnvironmentUseCaseImpl(
            environmentConfigHelper = get()
        ) as GetCurrentEnvironmentUseCase
    }

    factory {
        GetCurrentAemEnvironmentUseCaseImpl(
            environmentConfigHelper = get()
        ) as GetCurrentAemEnvironmentUseCase
    }

    // The implementation class name does not follow the UseCaseImpl pattern of its neighbours, but
    // the cast still binds it to GetBffMockEnvironmentOptionsUseCase. That is the type
    // getBffMockEnvironmentOptionsUseCase asks for.
    factory {
        GetBffMockEnvironmentsImpl(
            environmentConfigHelper = get()
        ) as GetBffMockEnvironmentOptionsUseCase
    }

    factory {
        GetCurrentBffMockEnvironmentUseCaseImpl(
            environmentConfigHelper = get()
        ) as GetCurrentBffMockEnvironmentUseCase
    }

    // There is no cast here, so this definition is keyed by SaveBffMockEnvironmentUseCase itself.
    // Only a request for exactly that class resolves it.
    factory {
        SaveBffMockEnvironmentUseCase(
            environmentConfigHelper = get()
        )
    }

    factory {
        GetAemEnvironmentConfigOverrideEnabledUseCaseImpl(
            environmentConfigHelper = get()
        ) as GetAemEnvironmentConfigOverrideEnabledUseCase
    }

    factory {
        SaveAemEnvironmentConfigOverrideEnabledUseCaseImpl(
            environmentConfigHelper = get()
        ) as SaveAemEnvironmentConfigOverrideEnabledUseCase
    }

    factory {
        GetEnvironmentOptionsUseCaseImpl(
            environmentConfigHelper = get()
        ) as GetEnvironmentOptionsUseCase
    }

    factory {
        GetAemEnvironmentOptionsUseCaseImpl(
            environmentConfigHelper = get()
        ) as GetAemEnvironmentOptionsUseCase
    }

    factory {
        GetMockConfigIpUseCaseImpl(
            environmentConfigHelper = get()
        ) as GetMockConfigIpUseCase
    }

    // Unlike the other use cases, this one depends on applicationManager rather than
    // environmentConfigHelper. Its binding comes from the cast to GetOathProviderUseCase.
    factory {
        GetOathProviderUseCaseImpl(
            applicationManager = get()
        ) as GetOathProviderUseCase
    }

    // The explicit type argument on factory binds the interface without a cast. It has the same
    // effect as the as-casts above, and the remaining use case definitions use this form.
    factory<SaveEnvironmentConfigUseCase> {
        SaveEnvironmentConfigUseCaseImpl(
            environmentConfigHelper = get()
        )
    }

    factory<SaveAemEnvironmentConfigUseCase> {
        SaveAemEnvironmentConfigUseCaseImpl(
            environmentConfigHelper = get()
        )
    }

    factory<SaveLegacyAppUpgradeSettingUseCase> {
        SaveLegacyAppUpgradeSettingUseCaseImpl(
            environmentConfigHelper = get()
        )
    }

    factory<SaveMockConfigIpUseCase> {
        SaveMockConfigIpUseCaseImpl(
            environmentConfigHelper = get()
        )
    }

    // As a factory, this yields a fresh repository for every injection. Each
    // AppSettingsClaimViewModel therefore gets its own instance, and no repository state is shared
    // between them.
    factory {
        AppSettingsClaimRepository(
            iagApplication = get(),
            appSettings = get()
        )
    }
}

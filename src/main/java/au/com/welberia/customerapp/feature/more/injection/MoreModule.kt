/*
 * Registers the Koin bindings for the more screen. MoreNavigator is built from two
 * container-resolved dependencies, and MoreViewModel gets all ten constructor arguments through
 * get(), each resolved by its parameter type.
 */
package au.com.welberia.customerapp.feature.more.injection

import au.com.welberia.customerapp.feature.more.common.view.MoreNavigator
import au.com.welberia.customerapp.feature.more.common.view.MoreViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val moreModule = module {
    // A factory creates a new MoreNavigator on every resolution, so no instance is shared between
    // injections.
    factory<MoreNavigator> {
        MoreNavigator(
            navigateById = get(),
            application = get()
        )
    }
    // The viewModel binding ties each instance to its owner's ViewModelStore, so it survives
    // configuration changes.
    viewModel {
        MoreViewModel(
            iagApplication = get(),
            moreNavigator = get(),
            contactHistoryManager = get(),
            getFeatureStatus = get(),
            rewardsFeatureToggleUseCase = get(),
            endSessionUseCase = get(),
            hailFeatureUseCase = get(),
            getRewardsEligibilityUseCase = get(),
            authoritiesManager = get(),
            tracker = get()
        )
    }
}

package au.com.welberia.customerapp.feature.more.injection

import au.com.welberia.customerapp.feature.more.common.view.MoreNavigator
import au.com.welberia.customerapp.feature.more.common.view.MoreViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val moreModule = module {
    // A new navigator is built on every injection rather than shared.
    factory<MoreNavigator> {
        MoreNavigator(
            navigator = get(),
            context = get()
        )
    }
    // Scoped by Koin to the requesting owner's view model lifecycle, so it survives configuration
    // changes.
    viewModel {
        MoreViewModel(
            app = get(),
            navigator = get(),
            contactHistoryManager = get(),
            featureStatus = get(),
            rewardsFeatureToggleUseCase = get(),
            ciamEndSessionUseCase = get(),
            hailFeatureUseCase = get(),
            getRewardsEligibilityUseCase = get(),
            authoritiesManager = get(),
            tracker = get()
        )
    }
}

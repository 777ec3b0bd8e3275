/*
 * Registers the rewards points info view model with Koin, resolving its use case and analytics
 * through get().
 */
package au.com.welberia.customerapp.feature.rewards.points.info.injection

import au.com.welberia.customerapp.feature.rewards.points.info.RewardsPointsInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val rewardsPointsInfoModule = module {
    viewModel {
        RewardsPointsInfoViewModel(
            getRewardsPointsInfoUseCase = get(),
            analytics = get(),
        )
    }
}

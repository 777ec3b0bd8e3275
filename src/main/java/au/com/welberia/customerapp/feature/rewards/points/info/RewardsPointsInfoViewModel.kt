/*
 * Turns the rewards points info use case's Result stream into screen state and lets the screen
 * request a reload. Errors are reported to analytics as they are mapped, and stateIn shares one
 * latest state with every collector.
 */
package au.com.welberia.customerapp.feature.rewards.points.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.domain.rewards.aem.usecase.GetRewardsPointsInfoUseCase
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.feature.rewards.points.info.analytics.VIEW_REWARDS_POINTS_INFO_ERROR
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import retry.RetryState
import retry.RetryTrigger
import retry.retryableFlow

class RewardsPointsInfoViewModel(
    private val getRewardsPointsInfoUseCase: GetRewardsPointsInfoUseCase,
    private val analytics: Analytics,
) : ViewModel() {
    /**
     * Given to retryableFlow; onFullScreenErrorRetry sets its state to RETRYING to request a fresh
     * load.
     */
    private val pointsInfoTrigger = RetryTrigger()

    /**
     * Starts as Loading; the upstream stays active five seconds after the last collector leaves,
     * so a quick resubscribe, such as on rotation, reuses it.
     */
    val uiState: StateFlow<RewardsPointsInfoUiState> =
        retryableFlow(pointsInfoTrigger) {
            getRewardsPointsInfoUseCase().map { result ->
                when (result) {
                    is Result.Loading -> RewardsPointsInfoUiState.Loading

                    is Result.Success -> RewardsPointsInfoUiState.Success(result.data)

                    is Result.Error -> {
                        // Fires once per error emission, since stateIn shares the upstream.
                        analytics.trackView(VIEW_REWARDS_POINTS_INFO_ERROR)
                        RewardsPointsInfoUiState.Error(result.exception)
                    }
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = RewardsPointsInfoUiState.Loading,
        )

    fun onFullScreenErrorRetry() {
        pointsInfoTrigger.state.value = RetryState.RETRYING
    }
}

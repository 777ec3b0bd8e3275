/*
 * Places the pull-to-refresh indicator in a lazy list and has it fill the available size. Invoking
 * it gives ActivityRefreshIndicator a provider for the refreshing flag and a provider that reads
 * pullRefreshState's progress each time it is called.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityRefreshIndicator

/**
 * The opt-in is needed because PullRefreshState belongs to Material's experimental pull-refresh
 * API.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ActivityStatementRefreshItem(
    private val isRefreshingProvider: () -> Boolean,
    private val pullRefreshState: PullRefreshState,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Both values are passed as lambdas, so the indicator reads them when it draws rather than
        // taking a snapshot from this composition.
        ActivityRefreshIndicator(
            modifier = Modifier.fillMaxSize(),
            isRefreshingProvider = isRefreshingProvider,
            pullToRefreshProgressProvider = { pullRefreshState.pullFraction() },
        )
    }

    // Share of the refresh threshold the user has pulled so far.
    private fun PullRefreshState.pullFraction() = progress
}

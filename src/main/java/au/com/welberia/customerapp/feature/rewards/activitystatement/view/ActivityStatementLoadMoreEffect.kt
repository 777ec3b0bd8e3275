/*
 * Serves as the suspend block of a LaunchedEffect: when run, it calls onLoadMore only if
 * shouldLoadMore is true.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class ActivityStatementLoadMoreEffect(
    private val shouldLoadMore: State<Boolean>,
    private val onLoadMore: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the State when the coroutine runs, not at construction.
        if (shouldLoadMore.value) {
            onLoadMore()
        }
    }
}

/*
 * Triggers paging from inside a lazy list. When this item is composed, a LaunchedEffect runs
 * ActivityStatementLoadMoreEffect, which asks for more data only if shouldLoadMore is true.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

internal class ActivityStatementLoadMoreItem(
    private val shouldLoadMore: State<Boolean>,
    private val onLoadMore: () -> Unit,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Keying on shouldLoadMore.value restarts the effect each time the flag changes, so a
        // switch from false to true calls onLoadMore again while the item stays composed; an
        // unchanged value does not relaunch it.
        LaunchedEffect(
            key1 = shouldLoadMore.value,
            block = ActivityStatementLoadMoreEffect(
                shouldLoadMore,
                onLoadMore,
            ),
        )
    }
}

package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementEmpty

/**
 * Lazy-list item that renders the empty-state content.
 */
internal val ActivityStatementEmptyFallbackItem: @Composable LazyItemScope.() -> Unit = {
    ActivityStatementEmpty()
}

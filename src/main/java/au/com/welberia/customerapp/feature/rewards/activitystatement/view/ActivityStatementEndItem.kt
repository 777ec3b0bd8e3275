package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementEnd

/**
 * Lazy-list item that renders the end-of-list marker.
 */
internal val ActivityStatementEndItem: @Composable LazyItemScope.() -> Unit = {
    ActivityStatementEnd()
}

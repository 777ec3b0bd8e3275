package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementListDecor

/**
 * Lazy-list item that renders the list decor.
 */
internal val ActivityStatementListDecorItem: @Composable LazyItemScope.() -> Unit = {
    ActivityStatementListDecor()
}

package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityListLoading

/**
 * Lazy-list item that renders the loading list.
 */
internal val ActivityListLoadingItem: @Composable LazyItemScope.() -> Unit = {
    ActivityListLoading()
}

package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityListLoading
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.LoadingColumnWith3Rows

/**
 * Lazy-list item that renders three loading rows followed by the loading list.
 */
internal val ActivityListLoadingWithRowsItem: @Composable LazyItemScope.() -> Unit = {
    LoadingColumnWith3Rows()
    ActivityListLoading()
}

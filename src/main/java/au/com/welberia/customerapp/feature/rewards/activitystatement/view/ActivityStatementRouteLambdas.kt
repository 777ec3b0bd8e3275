package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Holds reusable lazy-list item renderers of the activity statement screen.
 */
internal object ActivityStatementRouteLambdas {
    /** List decor item renderer. */
    val listDecorItem: @Composable LazyItemScope.() -> Unit = ActivityStatementListDecorItem

    /** Empty-state item renderer. */
    val emptyItem: @Composable LazyItemScope.() -> Unit = ActivityStatementEmptyItem

    /** Loading item renderer. */
    val loadingItem: @Composable LazyItemScope.() -> Unit = ActivityListLoadingItem

    /** Second empty-state item renderer. */
    val emptyFallbackItem: @Composable LazyItemScope.() -> Unit = ActivityStatementEmptyFallbackItem

    /** Item renderer that shows three loading rows and then the loading list. */
    val loadingWithRowsItem: @Composable LazyItemScope.() -> Unit = ActivityListLoadingWithRowsItem

    /** End-of-list item renderer. */
    val endItem: @Composable LazyItemScope.() -> Unit = ActivityStatementEndItem
}

/*
 * Preview lambda rendering QuickActionRowSkeleton with its default arguments.
 */
package au.com.welberia.customerapp.core.ui.composables.quickaction

import androidx.compose.runtime.Composable

internal val quickActionRowSkeletonPreviewLambda: @Composable () -> Unit = {
    QuickActionRowSkeleton()
}

/*
 * Holds three composable lambdas as fields of an object, each built once, that render the title,
 * the close icon and the preview.
 */
package au.com.welberia.customerapp.feature.dashboard.view.quickactions

import androidx.compose.runtime.Composable

internal object QuickActionsScreenLambdas {
    val lambda1: @Composable () -> Unit = { ToolbarTitleComposable() }
    val lambda2: @Composable () -> Unit = { CloseIconComposable() }
    val lambda3: @Composable () -> Unit = { QuickActionsPreviewComposable() }
}

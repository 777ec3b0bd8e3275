package au.com.welberia.customerapp.core.ui.composables.quickaction

import androidx.compose.runtime.Composable

/**
 * enabled is left at its default here, unlike the success preview, which passes true.
 */
internal val quickActionComponentLoadingPreviewContent: @Composable () -> Unit = {
    QuickActionComponent(
        state = QuickActionUiState.Loading(title = "Quick actions"),
        onActionClick = {}
    )
}

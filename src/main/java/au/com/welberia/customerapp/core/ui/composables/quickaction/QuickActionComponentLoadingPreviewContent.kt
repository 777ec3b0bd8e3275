package au.com.welberia.customerapp.core.ui.composables.quickaction

import androidx.compose.runtime.Composable

/**
 * showViewAll is left at its default here, unlike the success preview, which passes true.
 */
internal val quickActionComponentLoadingPreviewContent: @Composable () -> Unit = {
    QuickActionComponent(
        uiState = QuickActionUiState.Loading(sectionTitle = "Quick actions"),
        onActionItemClick = {}
    )
}

package au.com.welberia.customerapp.core.ui.composables.quickaction

import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError

/**
 * Preview content showing the quick action component in its error state.
 */
internal val quickActionComponentErrorPreviewContent: @Composable () -> Unit = {
    QuickActionComponent(
        uiState = QuickActionUiState.Error(
            sectionTitle = "Quick actions",
            error = CommonError(
                title = "Couldn't retrieve quick actions",
                message = "We've encountered a technical error on our side. " +
                        "Pull down to refresh or try again later."
            )
        ),
        onActionItemClick = {}
    )
}

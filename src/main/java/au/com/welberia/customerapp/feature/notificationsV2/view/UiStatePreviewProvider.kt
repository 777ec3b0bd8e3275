/*
 * Supplies Compose previews with one of each NotificationsUiState: loading, an error with no title
 * or message, empty, and a success list of three sample notifications. The samples differ in
 * shape: one with text and title only, one with a single primary action, and one payment notice.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionDisplayType
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification

/**
 * Preview tooling renders one preview per value, in the order the sequence yields them.
 */
private class UiStatePreviewProvider : PreviewParameterProvider<NotificationsUiState> {
    /**
     * The getter builds a fresh sequence and fresh sample objects on every access instead of
     * caching them.
     */
    override val values: Sequence<NotificationsUiState>
        get() = sequenceOf(
            NotificationsUiState.Loading,
            NotificationsUiState.Error(),
            NotificationsUiState.Empty,
            NotificationsUiState.Success(
                notifications = listOf(
                    Notification(
                        text = "We’re here to help. You can chat to us or lodge a claim online and remember to look after yourselves and follow the advice of emergency services.",
                        title = "Have you been affected by the storms?"
                    ),
                    Notification(
                        actions = mutableListOf(
                            Action(
                                text = "Make a claim",
                                _actionDisplayType = ActionDisplayType.Primary.value
                            )
                        ),
                        text = "Protect you and your loved ones on the road with the Safer Journey service. Detecting impacts and alerting our Safety Response Team who can assist you in any incident....",
                        title = "Protect what's precious with Safer Journeys"
                    ),
                    Notification(
                        text = "89.90 was due on 31 May 2020 for your Comprehensive Car Insurance.",
                        title = "Payment overdue"
                    )
                )
            )
        )
}

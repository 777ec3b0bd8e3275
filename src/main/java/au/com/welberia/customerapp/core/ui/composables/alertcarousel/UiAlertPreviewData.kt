package au.com.welberia.customerapp.core.ui.composables.alertcarousel

import app.ui.compose.AlertHeight
import app.ui.compose.AlertStatus

/** Sample alerts for previews of the alert carousel: one of each status. */
val previewUiAlertData: List<UiAlert> = listOf(
    UiAlert(
        id = "preview-info",
        status = AlertStatus.INFO,
        height = AlertHeight.FIXED,
        title = "Your renewal is ready",
        description = "Review your policy before it renews.",
        primaryButtonTitle = "View renewal",
    ),
    UiAlert(
        id = "preview-warning",
        status = AlertStatus.WARNING,
        height = AlertHeight.FIXED,
        title = "Payment overdue",
        description = "Pay now to keep your cover.",
        primaryButtonTitle = "Pay now",
        linkButtonTitle = "Remind me later",
    ),
    UiAlert(
        id = "preview-success",
        status = AlertStatus.SUCCESS,
        height = AlertHeight.DYNAMIC,
        title = "Claim lodged",
        dismissible = false,
    ),
)

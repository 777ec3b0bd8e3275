/*
 * Maps a possibly null alert level onto the UI alert box status.
 */
package au.com.welberia.customerapp.core.datamodels.alert

import app.ui.compose.AlertBoxStatus

/**
 * Null, and any level other than the four listed, such as Unspecified, yields STANDARD.
 */
fun AlertLevel?.toAlertBoxStatus(): AlertBoxStatus {
    return when (this) {
        AlertLevel.Error -> AlertBoxStatus.ERROR
        AlertLevel.Warning -> AlertBoxStatus.WARNING
        AlertLevel.Success -> AlertBoxStatus.SUCCESS
        AlertLevel.Info -> AlertBoxStatus.INFO
        else -> AlertBoxStatus.STANDARD
    }
}

/*
 * Maps a possibly null alert size to a UI height.
 */
package au.com.welberia.customerapp.core.datamodels.alert

import app.ui.compose.AlertHeight

/**
 * Only Fixed gives FIXED; null and Dynamic give DYNAMIC.
 */
fun AlertSize?.toAlertHeight(): AlertHeight {
    return when (this) {
        AlertSize.Fixed -> AlertHeight.FIXED
        else -> AlertHeight.DYNAMIC
    }
}

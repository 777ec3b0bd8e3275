/*
 * Two UI states for the outage dialog: nothing to show, or an active outage message to display.
 */
package au.com.welberia.customerapp.common.error.outage.view

import au.com.welberia.customerapp.feature.outage.model.OutageMessage

sealed interface OutageDialogState {
    data object Inactive: OutageDialogState
    data class Active(val outageMessage: OutageMessage.Active): OutageDialogState
}

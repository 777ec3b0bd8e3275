/*
 * One-off requests from the repairer screens: open booking confirmation, open the transport choice
 * with its options, or pass an AppAction on for handling.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions

sealed interface ActionEvent {
    object NavigateToRepairerBookingConfirmation : ActionEvent
    data class NavigateToChooseTransportScreen(val transportOptions: TransportOptions) : ActionEvent
    data class HandleAction(val appAction: AppAction) : ActionEvent
}

/*
 * Two states for the location step: a location is still required, or it is set.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

sealed class RoadsideAssistLocationConfirmationState {
    object LocationRequired : RoadsideAssistLocationConfirmationState()
    object LocationSet : RoadsideAssistLocationConfirmationState()
}

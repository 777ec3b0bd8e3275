/*
 * Two-state result telling whether a location is still required or has been set.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view

sealed class SelectLocationLocationConfirmationState {
    object LocationRequired : SelectLocationLocationConfirmationState()
    object LocationSet: SelectLocationLocationConfirmationState()
}

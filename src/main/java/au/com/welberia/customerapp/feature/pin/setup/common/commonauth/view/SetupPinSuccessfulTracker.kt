/*
 * Analytics hooks for the success event, the success view and the user's confirmation.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

interface SetupPinSuccessfulTracker {
    fun trackEventSetupSuccess()
    fun trackViewSetupSuccess()
    fun trackSetupSuccessConfirmed()
}

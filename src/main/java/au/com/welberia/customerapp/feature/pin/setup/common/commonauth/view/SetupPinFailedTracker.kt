/*
 * Analytics hooks for showing and acknowledging the failed PIN setup screen.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

interface SetupPinFailedTracker {
    fun trackSetupFailure()
    fun trackSetupFailureConfirmed()
}

/*
 * Lists the events a PIN entry screen reports to its tracker.
 */
package au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view

interface PinEntryTracker {
    fun trackView()
    fun trackPinLoginFailure()
    fun trackPinLoginSuccess()
    fun trackResetPinPressed()
}

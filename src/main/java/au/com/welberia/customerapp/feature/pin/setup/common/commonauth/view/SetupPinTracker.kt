/*
 * PIN entry analytics; trackBackPressed learns whether the first PIN was already stored.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

interface SetupPinTracker {
    fun trackViewCreated()
    fun trackBackPressed(initialPinEntered: Boolean)
    fun trackConfirmPin()
    fun trackSetupLater()
}

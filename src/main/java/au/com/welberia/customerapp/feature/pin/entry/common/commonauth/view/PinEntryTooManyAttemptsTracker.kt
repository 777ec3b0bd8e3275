package au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view

/**
 * Declares the tracking events for the too-many-attempts screen: shown, and reset PIN pressed.
 */
interface PinEntryTooManyAttemptsTracker {

    fun trackView()
    fun trackResetPinPressed()
}

package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

/**
 * The different types of pin entry screen.
 */
enum class PinEntryScreenType {
    /**
     * Every flow starts on InitialEntry and moves to Confirmation once a first pin is held.
     */
    InitialEntry, Confirmation
}

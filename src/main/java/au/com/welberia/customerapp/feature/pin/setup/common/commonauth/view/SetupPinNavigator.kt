package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

/**
 * Allows viewmodels to interact with the UI for setup/changing pin containers.
 */
interface SetupPinNavigator {
    /**
     * Exits/cancel the current activity.
     */
    fun onCancelSetup()

    /**
     * Indicates pin setup was unsuccessful.
     */
    fun goToPinSetupUnsuccessful()

    /**
     * Indicates pin setup was successful.
     */
    fun goToPinSetupSuccessful()

    /**
     * Some flows offer users an opportunity to exit setups by pressing a secondary "Set up later" button.
     */
    fun onSetupLaterPressed()
}

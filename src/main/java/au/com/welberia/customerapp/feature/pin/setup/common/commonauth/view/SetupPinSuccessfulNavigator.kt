/*
 * Navigation callback invoked once the user confirms successful PIN setup.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

interface SetupPinSuccessfulNavigator {
    fun onSetupPinCompleted()
}

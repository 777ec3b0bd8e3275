/*
 * Navigation callback used when the user acknowledges a failed PIN setup.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

interface SetupPinFailedNavigator {
    fun onBackPressed()
}

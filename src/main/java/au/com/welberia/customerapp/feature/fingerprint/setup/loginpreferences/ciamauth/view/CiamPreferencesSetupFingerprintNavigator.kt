/*
 * Handles back and enable events from the fingerprint setup screen in the login-preferences flow.
 * It passes them to a NavigatorById: back navigates up, and enabling opens the fingerprint success
 * message action.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.loginpreferences.ciamauth.view

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintNavigator
import nz.co.state.R

class CiamPreferencesSetupFingerprintNavigator(
    private val navigatorById: NavigatorById
) : SetupFingerprintNavigator {
    override fun onBackPressed() {
        navigatorById.navigateUp()
    }

    override fun onEnableFingerprint() {
        navigatorById.navigateTo(
            R.id.nav_action_open_login_preferences_setup_fingerprint_successful_message
        )
    }
}

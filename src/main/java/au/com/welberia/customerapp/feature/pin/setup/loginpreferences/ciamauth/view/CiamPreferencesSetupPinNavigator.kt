/*
 * Routes the PIN setup flow's outcomes through NavigatorById. Cancelling navigates up, while
 * success and failure each fire a fixed navigation action id that opens its message screen.
 * Setup-later does not move anywhere.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.ciamauth.view

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinNavigator

import nz.co.state.R

class CiamPreferencesSetupPinNavigator(
  private val navigatorById: NavigatorById
) :
  SetupPinNavigator {
  override fun onCancelSetup() = navigatorById.navigateUp()

  override fun onSetupLaterPressed() {
    // No-op; nothing to navigate to here.
  }

  override fun goToPinSetupSuccessful() = navigatorById.navigateTo(
    R.id.nav_action_open_login_preferences_setup_pin_successful_message
  )

  override fun goToPinSetupUnsuccessful() = navigatorById.navigateTo(
    R.id.nav_action_open_login_preferences_setup_pin_unsuccessful_message
  )
}

/*
 * Finishes a successful PIN setup by firing one fixed navigation action through NavigatorById,
 * back to the preferences uplift destination, with no arguments passed.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.ciamauth.view

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinSuccessfulNavigator

import nz.co.state.R

class CiamSetupPinSuccessfulNavigatorImpl(
  private val navigatorById: NavigatorById
) : SetupPinSuccessfulNavigator {

  override fun onSetupPinCompleted() = navigatorById.navigateTo(
    R.id.nav_action_setup_pin_return_to_preferences_uplift
  )

}

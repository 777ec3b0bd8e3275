/*
 * Sends the login-preferences choose-PIN and confirm-PIN screen views through TrackingHandler. It
 * differs from CiamPreferencesChangePinTracker only in these two view names, and back presses and
 * setup-later send nothing.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.ciamauth.view

import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinTracker
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

class CiamPreferencesSetupPinTracker(
  private val tracker: TrackingHandler
) : SetupPinTracker {

  override fun trackViewCreated() {
    tracker.trackView(ViewName.LOGIN_PREF_CHOOSE_PIN)
  }

  override fun trackConfirmPin() {
    tracker.trackView(ViewName.LOGIN_PREF_CONFIRM_PIN)
  }

  override fun trackBackPressed(initialPinEntered: Boolean) {
    // No-op; see trackViewCreated()/trackConfirmPin() for what is tracked.
  }

  override fun trackSetupLater() {
    // No-op; nothing is tracked here.
  }

}

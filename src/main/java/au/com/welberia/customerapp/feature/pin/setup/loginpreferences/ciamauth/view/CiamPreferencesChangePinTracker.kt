/*
 * Implements SetupPinTracker by sending one screen-view event per PIN step through the injected
 * TrackingHandler: the V2 change-PIN choose view when the view is created and the confirm view at
 * confirmation.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.ciamauth.view

import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinTracker
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

class CiamPreferencesChangePinTracker(
  private val tracker: TrackingHandler
) : SetupPinTracker {

  override fun trackViewCreated() {
    tracker.trackView(ViewName.LOGIN_PREF_V2_CHANGE_PIN_CHOOSE_PIN)
  }

  override fun trackConfirmPin() {
    tracker.trackView(ViewName.LOGIN_PREF_V2_CHANGE_PIN_CONFIRM_PIN)
  }

  /**
   * initialPinEntered is ignored, so back presses before and after the first PIN entry look the
   * same to analytics.
   */
  override fun trackBackPressed(initialPinEntered: Boolean) {
    // No-op; see trackViewCreated()/trackConfirmPin() for what is tracked.
  }

  override fun trackSetupLater() {
    // No-op; nothing is tracked here.
  }
}

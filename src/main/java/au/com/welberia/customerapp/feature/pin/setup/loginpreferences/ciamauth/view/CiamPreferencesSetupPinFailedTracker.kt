package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.ciamauth.view

import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinFailedTracker

/**
 * Every failure hook is deliberately empty, so no analytics fire for a failed setup here.
 */
class CiamPreferencesSetupPinFailedTracker : SetupPinFailedTracker {
  override fun trackSetupFailureConfirmed() {
    // No-op; nothing is tracked here.
  }

  override fun trackSetupFailure() {
    // No-op; nothing is tracked here.
  }
}

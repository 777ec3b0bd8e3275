/*
 * Builds the NavDirections for every exit from the change-PIN too-many-attempts screen. Callers
 * use the companion factories and never create an instance. Actions without arguments become
 * ActionOnlyNavDirections that carry just an action id. The rest wrap a generated action class, or
 * forward to NavGraphDirections, with a default argument filled in.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R
import app.navigation.actions.NavActionCiamResetUserStart
import navigation.NavGraphDirections
import app.navigation.actions.NavActionSetupPinReturnToPreferencesUplift
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext

/**
 * The private constructor limits access to the companion object, so the class only groups
 * static-style factory calls.
 */
class VerifyPinTooManyAttemptsFragmentDirections private constructor() {
  companion object {
    fun navActionCiamResetUserStart(isResetUserRequested: Boolean = true): NavDirections =
        NavActionCiamResetUserStart(isResetUserRequested)
    
    fun navActionChangePinTooManyAttempts(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_change_pin_too_many_attempts)
    
    /**
     * This defaults to PreLoginSetup, unlike navActionPinChange below, so callers can route to
     * setup with a different SetupPinContext.
     */
    fun navActionLoginPreferencesSetupPin(setupPinContext: SetupPinContext = SetupPinContext.PreLoginSetup):
        NavDirections =
        NavGraphDirections.navActionLoginPreferencesSetupPin(setupPinContext)
    
    /**
     * This defaults to ChangingPin; pass another SetupPinContext to reuse the same graph action
     * elsewhere.
     */
    fun navActionPinChange(setupPinContext: SetupPinContext = SetupPinContext.ChangingPin): NavDirections =
        NavGraphDirections.navActionPinChange(setupPinContext)
    
    fun navActionSetupPinReturnToPreferencesUplift(fromSettings: Boolean = true): NavDirections =
        NavActionSetupPinReturnToPreferencesUplift(fromSettings)
    
    fun navActionOpenLoginPreferencesSetupFingerprintSuccessfulMessage(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_fingerprint_successful_message)
    
    fun navActionOpenLoginPreferencesSetupPinSuccessfulMessage(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_pin_successful_message)
    
    fun navActionOpenLoginPreferencesSetupPinUnsuccessfulMessage(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_login_preferences_setup_pin_unsuccessful_message)
  }
}

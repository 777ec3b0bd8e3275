package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import nz.co.state.R

/**
 * Directions to the login preferences screen after a PIN set-up, saying whether it was opened from settings.
 */
data class NavActionSetupPinReturnToPreferencesUplift(
    val fromSettings: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_setup_pin_return_to_preferences_uplift
    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("fromSettings", fromSettings) }
}

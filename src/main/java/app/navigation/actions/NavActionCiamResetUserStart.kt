package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import nz.co.state.R

/**
 * Directions to the login start screen after login preferences, asking it to reset the user or not.
 */
data class NavActionCiamResetUserStart(
    val isResetUserRequested: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_ciam_reset_user_start
    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isResetUserRequested", isResetUserRequested) }
}

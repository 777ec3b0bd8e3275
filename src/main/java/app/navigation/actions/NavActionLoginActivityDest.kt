package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import nz.co.state.R

/**
 * Directions to the login start screen (the activity destination), asking it to reset the user or not.
 */
data class NavActionLoginActivityDest(
    val isResetUserRequested: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_login_activity_dest
    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isResetUserRequested", isResetUserRequested) }
}

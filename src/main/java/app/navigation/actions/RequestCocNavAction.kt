package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import nz.co.state.R

/**
 * Directions to the certificate-of-currency request screen for one policy; RequestCocActivityArgs
 * reads the policy id back.
 */
data class RequestCocNavAction(
    val policyId: String?
) : NavDirections {

    override val actionId: Int = R.id.nav_action_open_request_coc_activity

    override val arguments: Bundle
        get() = Bundle().apply { putString("policyId", policyId) }
}

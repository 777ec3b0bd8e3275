/*
 * Navigation directions for the deregistration screen, wrapping the success action id with no
 * arguments.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

/**
 * Private constructor; use the companion factory.
 */
class AccountDeregistrationFragmentDirections private constructor() {
    companion object {
        fun navActionOpenAccountDeregistrationSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_account_deregistration_success)
    }
}

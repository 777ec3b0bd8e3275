/*
 * Gives navigation directions out of the branch options screen to the appointment activity; the
 * private constructor prevents instantiation.
 */
package au.com.welberia.customerapp.feature.branch.options.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

class BranchOptionsFragmentDirections private constructor() {
    companion object {
        fun navActionOpenAppointmentActivity(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_appointment_activity)
    }
}

/*
 * Supplies a no-argument navigation action to contacts details, and the private constructor leaves
 * the companion factory as the only entry point.
 */
package au.com.welberia.customerapp.feature.personaldetails.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import nz.co.state.R

class PersonalDetailsFragmentDirections private constructor() {
    companion object {
        fun navActionContactsDetails(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_contacts_details)
    }
}

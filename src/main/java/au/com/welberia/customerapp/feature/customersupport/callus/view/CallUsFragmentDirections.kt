/*
 * Builds the NavDirections this screen can follow, each method only wrapping its arguments in the
 * matching action object. The private constructor leaves the companion methods as the only entry
 * point. navActionOpenSwitchToPost creates NavActionOpenSwitchToPostWithoutEmail, and nullable
 * email and revision values are passed through unchanged.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionOpenMailingAddresses
import app.navigation.actions.NavActionOpenSwitchToEmail
import app.navigation.actions.NavActionOpenSwitchToPostWithoutEmail

class CallUsFragmentDirections private constructor() {
    companion object {
        fun navActionOpenMailingAddresses(groupId: String): NavDirections = NavActionOpenMailingAddresses(groupId)

        fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?,
        ): NavDirections = NavActionOpenSwitchToEmail(existingEmail, groupId, revision)

        fun navActionOpenSwitchToPost(groupId: String, revision: String?):
            NavDirections = NavActionOpenSwitchToPostWithoutEmail(groupId, revision)
    }
}

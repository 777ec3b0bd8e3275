/*
 * Offers static-style factories that wrap navigation action classes as NavDirections; the private
 * constructor leaves the companion as the only entry point.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.view

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionOpenMailingAddresses
import app.navigation.actions.NavActionOpenSwitchToEmail
import app.navigation.actions.NavActionOpenSwitchToPostWithoutEmail

class MailingAddressesFragmentDirections private constructor() {
    companion object {
        fun navActionOpenMailingAddresses(groupId: String): NavDirections =
            NavActionOpenMailingAddresses(groupId)

        fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?
        ): NavDirections = NavActionOpenSwitchToEmail(existingEmail, groupId,
                revision)

        /**
         * Takes no email and builds the WithoutEmail action, whose name differs from this
         * function's; revision may be null but groupId may not.
         */
        fun navActionOpenSwitchToPost(groupId: String, revision: String?): NavDirections =
            NavActionOpenSwitchToPostWithoutEmail(groupId, revision)
    }
}

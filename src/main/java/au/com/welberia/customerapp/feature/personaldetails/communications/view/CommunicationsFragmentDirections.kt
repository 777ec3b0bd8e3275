package au.com.welberia.customerapp.feature.personaldetails.communications.view

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionOpenMailingAddresses
import app.navigation.actions.NavActionOpenSwitchToEmail
import app.navigation.actions.NavActionOpenSwitchToPostWithoutEmail

/**
 * Provides one factory per navigation action leaving this screen, wrapping the given arguments in
 * an action object typed as NavDirections. Because the constructor is private, only the companion
 * functions are used.
 */
class CommunicationsFragmentDirections private constructor() {
    companion object {
        fun navActionOpenMailingAddresses(groupId: String): NavDirections =
                NavActionOpenMailingAddresses(groupId)

        fun navActionOpenSwitchToEmail(
            existingEmail: String?,
            groupId: String,
            revision: String?,
        ): NavDirections = NavActionOpenSwitchToEmail(existingEmail, groupId, revision)

        /**
         * Builds NavActionOpenSwitchToPostWithoutEmail, so unlike the switch-to-email action it
         * takes no email argument, only groupId and an optional revision.
         */
        fun navActionOpenSwitchToPost(groupId: String, revision: String?): NavDirections =
                NavActionOpenSwitchToPostWithoutEmail(groupId, revision)
    }
}

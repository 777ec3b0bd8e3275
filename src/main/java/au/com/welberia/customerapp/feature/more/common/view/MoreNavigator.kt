/*
 * Maps each entry of the More menu to a navigation action and hands it to NavigatorById. Most
 * methods forward a fixed action id. navigateToGetHelp first reads two strings from the
 * Application's resources and passes them as arguments of generated directions. The class keeps no
 * state of its own, so its methods can be called in any order.
 */
package au.com.welberia.customerapp.feature.more.common.view

import android.app.Application
import au.com.welberia.customerapp.common.view.NavigatorById
import nz.co.state.R

class MoreNavigator(private val navigateById: NavigatorById, private val application: Application) {

    fun navigateToBranchOptions() = navigateById.navigateTo(R.id.action_more_to_branches_options)

    fun navigateToCallUs() =
        navigateById.navigateTo(R.id.action_more_menu_to_call_us)

    fun navigateToCancelRewards() {
        navigateById.navigateTo(R.id.action_more_to_cancel_rewards_activity)
    }

    fun navigateToChatQueue() {
        navigateById.navigateTo(R.id.action_more_to_chat_queue)
    }

    fun navigateToCommunications() {
        navigateById.navigateTo(R.id.action_more_to_communications)
    }

    fun navigateToDataAndPrivacy() {
        navigateById.navigateTo(R.id.action_more_to_data_and_privacy)
    }

    fun navigateToFeedback() {
        navigateById.navigateTo(R.id.action_more_to_feedback)
    }

    fun navigateToGetHelp() {
        // Both strings are read at call time and passed to the generated directions in this order:
        // marketing name, then screen title.
        val marketingName = application.getString(R.string.application_v3_help_get_help)
        val screenTitle = application.getString(R.string.get_help_title)
        navigateById.navigateTo(
            MoreFragmentDirections.actionMoreMenuToGetHelp(marketingName, screenTitle)
        )
    }

    fun navigateToHailAlerts() {
        navigateById.navigateTo(R.id.action_more_to_manage_hail_alerts)
    }

    /**
     * Uses a different action from navigateToCancelRewards, and the caller decides which of the
     * two to use.
     */
    fun navigateToLegacyCancelRewards() {
        navigateById.navigateTo(R.id.action_more_to_cancel_rewards_legacy_activity)
    }

    fun navigateToPersonalDetails() {
        navigateById.navigateTo(R.id.action_more_menu_to_personal_details)
    }

    /**
     * Uses a nav_action id rather than a More-specific action id, as navigateToSharedAccess does
     * too.
     */
    fun navigateToRestrictedAccess() {
        navigateById.navigateTo(R.id.nav_action_open_menu_restricted_access_activity)
    }

    /**
     * The Settings entry opens the login preferences destination named in the action id.
     */
    fun navigateToSettings() {
        navigateById.navigateTo(R.id.action_more_to_login_preferences)
    }

    fun navigateToSharedAccess() {
        navigateById.navigateTo(R.id.nav_action_open_shared_access_activity)
    }
}

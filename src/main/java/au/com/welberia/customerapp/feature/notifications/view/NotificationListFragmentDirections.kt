/*
 * Builds the navigation actions the notification list screen can trigger. A nested data class
 * carries the dashboard action with an int destination argument. The companion's factory methods
 * return NavDirections from NavGraphDirections, from action classes that take arguments, or as
 * ActionOnlyNavDirections wrapping a bare resource id. The private constructor leaves the
 * companion and the nested type as the only way to use the class.
 */
package au.com.welberia.customerapp.feature.notifications.view

import app.navigation.actions.NavActionDynamicScreenModal
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenPolicyRenewalActivity
import app.navigation.actions.NavActionOpenSwitchToEmail
import navigation.NavGraphDirections

import android.os.Bundle

import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

import nz.co.state.R

class NotificationListFragmentDirections private constructor() {
    /**
     * Equality and hashCode come from destination alone, so two actions to the same destination
     * compare equal.
     */
    data class NavActionNotificationListToDashboard(val destination: Int) : NavDirections {
        override val actionId: Int =
            R.id.nav_action_notification_list_to_dashboard

        /**
         * A new Bundle is built on every access and holds destination under the key "destination",
         * which is the key a reader of these arguments looks up.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putInt("destination", destination)
                }
            }
    }

    companion object {
        /**
         * Some actions come from NavGraphDirections and others from a plain resource id; both are
         * returned as NavDirections, so callers treat them alike.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        fun navActionOpenClaimPolicies(): NavDirections =
            NavGraphDirections.navActionOpenClaimPolicies()

        /**
         * ActionOnlyNavDirections passes only the action id, with no argument values.
         */
        fun navActionLoginPreferencesEndMessageToDash(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_login_preferences_end_message_to_dash)

        /**
         * openPoliciesListFromHail calls this with the policies-list bottom navigation id.
         */
        fun navActionNotificationListToDashboard(destination: Int): NavDirections =
            NavActionNotificationListToDashboard(destination = destination)

        /**
         * The defaults here and below are the CROSS_BUTTON closing icon, the BACK navigation
         * button, false for the flags and DEFAULT origin for renewal, so callers may pass only the
         * required values.
         */
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavActionDynamicScreenModal(dataFieldId, closingIcon)

        fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK): NavDirections =
            NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        fun navActionOpenPayments(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_payments)

        fun navActionOpenPolicyDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_policy_details)

        fun navActionOpenPolicyRenewalActivity(policyId: String? = null, changeNumber: String? = null, origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT): NavDirections =
            NavActionOpenPolicyRenewalActivity(policyId, changeNumber, origin)

        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections =
            NavActionOpenLoginPreferencesUplift(fromSettings)
        /**
         * groupId is required while existingEmail and revision may be null; all three go to the
         * action class in the same order.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections =
            NavActionOpenSwitchToEmail(existingEmail, groupId, revision)
    }
}

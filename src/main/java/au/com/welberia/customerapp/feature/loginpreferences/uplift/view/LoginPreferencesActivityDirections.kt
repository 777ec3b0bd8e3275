/*
 * Collects the navigation actions that can start from the login preferences screens, each as a
 * factory returning NavDirections. The private constructor stops anyone creating the class, so
 * callers use only its companion functions. Actions without arguments wrap just their action id in
 * ActionOnlyNavDirections. The others hand their arguments to action classes or to
 * NavGraphDirections and keep the defaults shown in each signature.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.actions.NavActionDynamicScreenModal
import app.navigation.actions.NavActionOpenLoginPreferencesUplift
import app.navigation.actions.NavActionOpenPolicyRenewalActivity
import app.navigation.actions.NavActionOpenSwitchToEmail
import navigation.NavGraphDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.ui.ClosingIcon
import nz.co.state.R

class LoginPreferencesActivityDirections private constructor() {

    companion object {

        /**
         * Only the action id is carried, so the destination receives no arguments from this call.
         */
        fun navActionLoginPreferencesEndMessageToDash(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_login_preferences_end_message_to_dash)

        /**
         * Called with no argument, it passes fromSettings false, the same value
         * LoginPreferencesActivityArgs uses when the key is missing.
         */
        fun navActionOpenLoginPreferencesUplift(fromSettings: Boolean = false): NavDirections = NavActionOpenLoginPreferencesUplift(fromSettings)

        /**
         * All three parameters are optional. With none given, the policy id and change number are
         * null and origin is DEFAULT.
         */
        fun navActionOpenPolicyRenewalActivity(policyId: String? = null, changeNumber: String? = null, origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT):
                NavDirections =
            NavActionOpenPolicyRenewalActivity(policyId = policyId, changeNumber = changeNumber, origin = origin)

        fun navActionOpenPolicyDetails(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_policy_details)

        fun navActionOpenClaimPolicies(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_claim_policies)

        fun navActionOpenPayments(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_open_payments)

        /**
         * Forwards to NavGraphDirections and keeps BACK as the button type unless the caller gives
         * another.
         */
        fun navActionDynamicScreenWithUrlSlide(title: String, url: String, navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.BACK): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        /**
         * Given only a data field id, the modal gets CROSS_BUTTON as its closing icon.
         */
        fun navActionDynamicScreenModal(dataFieldId: String, closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON): NavDirections =
            NavActionDynamicScreenModal(
                dataFieldId,
                closingIcon
            )

        fun navActionCallUs(showBackButton: Boolean = false): NavDirections = NavGraphDirections.navActionCallUs(showBackButton)

        /**
         * Every argument must be passed here, though existingEmail and revision may be null.
         */
        fun navActionOpenSwitchToEmail(existingEmail: String?, groupId: String, revision: String?): NavDirections = NavActionOpenSwitchToEmail(existingEmail, groupId, revision)
    }

}

/*
 * Builds the NavDirections that the quick actions screen navigates with. Most functions forward to
 * NavGraphDirections or wrap their arguments in the matching navigation action classes. One builds
 * an argument-free direction from a resource id. The private constructor leaves the companion
 * functions as the only way in, and default arguments let callers leave out common values.
 */
package au.com.welberia.customerapp.feature.dashboard.view.quickactions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenGetHelp
import app.navigation.actions.NavActionOpenPayments
import app.navigation.actions.NavActionOpenPoliciesPaymentsNz
import app.navigation.actions.NavActionOpenPolicyDocuments
import nz.co.state.R

class QuickActionsFragmentDirections private constructor() {
    public companion object {
        /**
         * The back button stays hidden unless the caller asks for it.
         */
        public fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        /**
         * The modal and slide variants take the same arguments, and both default to a CLOSE
         * navigation button.
         */
        public fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        public fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE,
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        public fun navActionOpenClaimPolicies(): NavDirections =
            NavGraphDirections.navActionOpenClaimPolicies()

        public fun navActionOpenGetHelp(dataPath: String, title: String): NavDirections =
            NavActionOpenGetHelp(dataPath, title)

        /**
         * With no argument, the payments list opens on UPCOMING.
         */
        public fun navActionOpenPayments(paymentListType: PaymentListType =
                PaymentListType.UPCOMING): NavDirections =
            NavActionOpenPayments(paymentListType)

        /**
         * Unlike navActionCallUs, this shows the back button by default, and it lists
         * ACTIVE_FOR_PAYMENTS policies unless told otherwise.
         */
        public fun navActionOpenPoliciesPaymentsNz(listType: PoliciesListType =
                PoliciesListType.ACTIVE_FOR_PAYMENTS, showBackButton: Boolean = true):
                NavDirections =
            NavActionOpenPoliciesPaymentsNz(listType,
                    showBackButton)

        /**
         * Both values may be null, and effectiveDate is null when the caller leaves it out.
         */
        public fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
                NavDirections =
            NavActionOpenPolicyDocuments(policyId,
                    effectiveDate)

        /**
         * ActionOnlyNavDirections carries only the action id and passes no arguments to the
         * destination.
         */
        public fun navActionOpenSelectPolicyDocuments(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_select_policy_documents)
    }
}

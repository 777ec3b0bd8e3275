/*
 * Collects the navigation actions that can be taken from the policies payments screen, each
 * returned as a NavDirections. Eight of the nine functions forward their arguments unchanged,
 * either to a NavGraphDirections factory or to an action class in app.navigation.actions.
 * navActionOpenSelectPolicyDocuments instead wraps a bare resource id in an
 * ActionOnlyNavDirections with no arguments. The private constructor leaves the companion
 * functions as the only entry points.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.payment.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import navigation.NavGraphDirections
import app.navigation.actions.NavActionOpenGetHelp
import app.navigation.actions.NavActionOpenPayments
import app.navigation.actions.NavActionOpenPoliciesPaymentsNz
import app.navigation.actions.NavActionOpenPolicyDocuments
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import nz.co.state.R

class PoliciesPaymentsActivityDirections private constructor() {
    companion object {
        /**
         * showBackButton defaults to false here, unlike navActionOpenPoliciesPaymentsNz, whose
         * default is true.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections = NavGraphDirections.navActionCallUs(showBackButton = showBackButton)

        /**
         * Modal and slide variants share arguments and differ only in the NavGraphDirections
         * factory called.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType =
                    DynamicDataNavigationButtonType.CLOSE
        ):
                NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title = title,
                url = url, navigationButtonType = navigationButtonType)

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType =
                    DynamicDataNavigationButtonType.CLOSE
        ):
                NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title = title,
                url = url, navigationButtonType = navigationButtonType)

        fun navActionOpenClaimPolicies(): NavDirections =
            NavGraphDirections.navActionOpenClaimPolicies()

        fun navActionOpenGetHelp(dataPath: String, title: String):
                NavDirections = NavActionOpenGetHelp(dataPath, title)

        /**
         * Called without an argument, this opens the payments list on UPCOMING.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType =
                                                  PaymentListType.UPCOMING): NavDirections =
            NavActionOpenPayments(paymentListType)

        /**
         * These defaults match PoliciesPaymentsActivityArgs. Calling with no arguments therefore
         * gives the same values that fromBundle returns for an empty bundle.
         */
        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ): NavDirections = NavActionOpenPoliciesPaymentsNz(
            listType,
            showBackButton
        )

        /**
         * policyId may be null and is forwarded as given. Leaving out effectiveDate passes null.
         */
        fun navActionOpenPolicyDocuments(policyId: String?, effectiveDate: String? = null):
                NavDirections = NavActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * Only the action id is sent. No argument bundle goes with this direction.
         */
        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_select_policy_documents)
    }
}

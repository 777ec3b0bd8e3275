/*
 * Builds the navigation directions used by the payments screens. Most actions pass their arguments
 * and defaults unchanged to the shared graph directions. One action is built here from a bare
 * action id. The result is a NavDirections value that a NavController can navigate with.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.payment.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import navigation.NavGraphDirections
import nz.co.state.R

/**
 * Directions to use for fragments accessed from PaymentsActivity.
 */
class PaymentsActivityDirections private constructor() {

    /**
     * Every action except one delegates to NavGraphDirections, so callers here get the shared
     * navigation graph's argument handling without depending on it directly.
     */
    companion object {
        /**
         * effectiveDate defaults to null, so callers that only know the policy can pass policyId
         * alone; both values are forwarded unchanged.
         */
        fun navActionOpenPolicyDocuments(
            policyId: String?,
            effectiveDate: String? = null
        ): NavDirections = NavGraphDirections.navActionOpenPolicyDocuments(policyId, effectiveDate)

        /**
         * This is the only action built locally. It carries no arguments, so
         * ActionOnlyNavDirections needs nothing but the action id from R.
         */
        fun navActionOpenSelectPolicyDocuments(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_select_policy_documents)

        /**
         * Defaults to UPCOMING, the same value PaymentsFragment holds before it reads its
         * arguments.
         */
        fun navActionOpenPayments(paymentListType: PaymentListType = PaymentListType.UPCOMING): NavDirections =
            NavGraphDirections.navActionOpenPayments(paymentListType)

        /**
         * The modal and slide variants take identical arguments and differ only in which graph
         * action they call; both default the button to CLOSE.
         */
        fun navActionDynamicScreenWithUrlModal(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlModal(title, url, navigationButtonType)

        fun navActionDynamicScreenWithUrlSlide(
            title: String,
            url: String,
            navigationButtonType: DynamicDataNavigationButtonType = DynamicDataNavigationButtonType.CLOSE
        ): NavDirections = NavGraphDirections.navActionDynamicScreenWithUrlSlide(title, url, navigationButtonType)

        fun navActionOpenGetHelp(dataPath: String, title: String): NavDirections =
            NavGraphDirections.navActionOpenGetHelp(dataPath, title)

        fun navActionOpenClaimPolicies(): NavDirections = NavGraphDirections.navActionOpenClaimPolicies()

        /**
         * The back button is hidden by default here, whereas navActionOpenPoliciesPaymentsNz shows
         * it by default.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections =
            NavGraphDirections.navActionCallUs(showBackButton)

        fun navActionOpenPoliciesPaymentsNz(
            listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton: Boolean = true
        ): NavDirections = NavGraphDirections.navActionOpenPoliciesPaymentsNz(listType, showBackButton)
    }
}

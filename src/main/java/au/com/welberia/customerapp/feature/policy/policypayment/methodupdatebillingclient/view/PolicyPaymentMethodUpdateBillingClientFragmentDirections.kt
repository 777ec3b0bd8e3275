package au.com.welberia.customerapp.feature.policy.policypayment.methodupdatebillingclient.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

/**
 * Public navigation contract for this flow.
 */
class PolicyPaymentMethodUpdateBillingClientFragmentDirections private constructor() {
    /**
     * This holds only an action id and carries no arguments. It matches the id that the fragment
     * passes to navigateTo.
     */
    companion object {

        /**
         * Action to open the policy payment method update fragment
         */
        fun navActionOpenPolicyPaymentMethodUpdate(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_open_policy_payment_method_update)
    }
}

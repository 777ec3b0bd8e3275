/*
 * Builds navigation actions from the confirmation screen. One opens the confirmation fragment with
 * a delivery method, and the other opens the document delivery method screen for a policy.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionOpenCocConfirmationFragment
import app.navigation.actions.NavActionOpenDocumentDeliveryMethod

class RequestCertificateConfirmationFragmentDirections private constructor() {

    companion object {
        fun navActionOpenCocConfirmationFragment(deliveryMethod: String?): NavDirections =
            NavActionOpenCocConfirmationFragment(deliveryMethod)

        /**
         * effectiveDate defaults to null, so callers may pass only policyId and origin.
         */
        fun navActionOpenDocumentDeliveryMethod(
            policyId: String,
            origin: String?,
            effectiveDate: String? = null
        ): NavDirections =
            NavActionOpenDocumentDeliveryMethod(policyId, origin, effectiveDate)
    }
}

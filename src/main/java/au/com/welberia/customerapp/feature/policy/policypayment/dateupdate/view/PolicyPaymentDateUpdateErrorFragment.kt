/*
 * Shows the error screen for a failed payment date update and adds payment-extension analytics to
 * the base error screen's tracking. onCreate reads errorType and transactionType from the
 * navigation arguments. The tracking overrides compare errorType, so they rely on onCreate having
 * set it.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.dateupdate.view

import android.os.Bundle
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.ServiceErrorFragmentBase

@PolicySuite
open class PolicyPaymentDateUpdateErrorFragment : ServiceErrorFragmentBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle throws IllegalArgumentException if either argument is missing or null, so a
        // screen opened without both values fails here.
        errorType = PolicyPaymentDateUpdateErrorFragmentArgs.fromBundle(requireArguments()).errorType
        transactionType = PolicyPaymentDateUpdateErrorFragmentArgs.fromBundle(requireArguments()).transactionType
    }

    override fun trackPrimaryButtonClick() {
        super.trackPrimaryButtonClick()
        // Only SERVICE errors send the extra event. Every other type gets just the base tracking.
        if (errorType == ErrorType.SERVICE) {
            tracker.trackEvent(EventName.PAYMENT_ERROR_BUSINESS_EXTENSION_OK)
        }
    }

    override fun trackView() {
        super.trackView()
        if (errorType == ErrorType.SERVICE) {
            tracker.trackView(ViewName.PAYMENT_EXTENSION_ERROR)
        }
    }
}

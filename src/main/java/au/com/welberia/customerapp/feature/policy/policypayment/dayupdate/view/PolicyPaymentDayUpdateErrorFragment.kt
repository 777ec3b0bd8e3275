/*
 * Shows the error screen for changing a policy's payment day. It reads its error and transaction
 * types from navigation arguments, then adds payment-specific tracking on top of the base class's
 * tracking.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.dayupdate.view

import android.os.Bundle
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.ServiceErrorFragmentBase

@PolicySuite
class PolicyPaymentDayUpdateErrorFragment : ServiceErrorFragmentBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no Bundle was supplied, and fromBundle throws
        // IllegalArgumentException when either key is missing or holds null.
        errorType = PolicyPaymentDayUpdateErrorFragmentArgs.fromBundle(requireArguments()).errorType
        transactionType =
            PolicyPaymentDayUpdateErrorFragmentArgs.fromBundle(requireArguments()).transactionType
    }

    override fun trackPrimaryButtonClick() {
        super.trackPrimaryButtonClick()
        // Only SERVICE errors log the extra change-date event, after whatever the base call
        // tracks; other error types get only the base tracking.
        if (errorType == ErrorType.SERVICE) {
            tracker.trackEvent(EventName.PAYMENT_ERROR_BUSINESS_CHANGE_DATE_OK)
        }
    }

    override fun trackView() {
        super.trackView()
        // As with the button, the extra view name is recorded only for SERVICE errors.
        if (errorType == ErrorType.SERVICE) {
            tracker.trackView(ViewName.PAYMENT_CHANGE_DATE_ERROR)
        }
    }
}

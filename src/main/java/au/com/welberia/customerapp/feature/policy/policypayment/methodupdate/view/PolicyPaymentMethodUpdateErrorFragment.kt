/*
 * Shows the error screen for a failed policy payment method update, built on the shared
 * service-error base screen. onCreate must run before anything else. It installs a
 * PolicyDetailsTracker over the view model shared across the activity, sets the transaction type
 * to UPDATE, and copies errorType and the payment method out of the navigation arguments, which
 * the tracking overrides then read. Title and body come from fixed string resources. View and
 * button tracking add method-specific events only for service errors.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view

import android.os.Bundle
import android.widget.TextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsTracker
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsViewModel
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentMethodType
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.ServiceErrorFragmentBase
import au.com.welberia.customerapp.ui.error.TransactionType
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import androidx.navigation.fragment.navArgs

@PolicySuite
open class PolicyPaymentMethodUpdateErrorFragment : ServiceErrorFragmentBase() {

    /**
     * Obtained through Koin's sharedViewModel, so the tracker is built over the same instance that
     * other fragments in the activity use.
     */
    private val policyDetailsViewModel by sharedViewModel<PolicyDetailsViewModel>()
    private val navArgs by navArgs<PolicyPaymentMethodUpdateErrorFragmentArgs>()
    /**
     * Set only in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentMethod: PaymentMethodType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker = PolicyDetailsTracker(policyDetailsViewModel)
        transactionType = TransactionType.UPDATE
        errorType = navArgs.errorType
        paymentMethod = navArgs.paymentMethod
    }

    override fun setBody(bodyView: TextView) {
        bodyView.setText(R.string.policy_payment_method_update_error_body)
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.policy_payment_method_update_error_title)
    }

    /**
     * Any method other than BANK_ACCOUNT is tracked as a credit card event. Errors whose type is
     * not SERVICE get only the base tracking from super.
     */
    override fun trackPrimaryButtonClick() {
        super.trackPrimaryButtonClick()
        if (errorType == ErrorType.SERVICE) {
            if (paymentMethod == PaymentMethodType.BANK_ACCOUNT) {
                tracker.trackEvent(EventName.PAYMENT_METHOD_BANK_ACCOUNT_ERROR_OK)
            } else {
                tracker.trackEvent(EventName.PAYMENT_METHOD_CREDIT_CARD_ERROR_OK)
            }
        }
    }

    /**
     * For service errors a contact history action is recorded after the method-specific view. The
     * base view tracking in super always runs first.
     */
    override fun trackView() {
        super.trackView()
        if (errorType == ErrorType.SERVICE) {
            if (paymentMethod == PaymentMethodType.BANK_ACCOUNT) {
                tracker.trackView(ViewName.PAYMENT_METHOD_BANK_ACCOUNT_ERROR)
            } else {
                tracker.trackView(ViewName.PAYMENT_METHOD_CREDIT_CARD_ERROR)
            }
            tracker.trackAction(ContactHistoryAction.PAYMENT_METHOD_UPDATE_ERROR)
        }
    }
}

/*
 * Drives the screen shown after a payment method change. It reads the policy id and payment method
 * type from the fragment arguments in the saved state, then fires three tracking calls once at
 * creation. The first fetches tracking data asynchronously in viewModelScope, while the two
 * contact-history calls run straight away on the tracker, so the fetched tracking can arrive after
 * them. Exit behaviour comes wholly from the delegated PaymentsExitHandler.
 */
package au.com.welberia.customerapp.feature.payments.view.paymentmethodupdated

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.feature.payments.domain.usecase.GetRecurringPaymentSuccessTrackingUseCase
import au.com.welberia.customerapp.feature.payments.view.PaymentsExitHandler
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryActionParameters
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import kotlinx.coroutines.launch

class PaymentMethodUpdatedSuccessViewModel(
    savedStateHandle: SavedStateHandle,
    private val getRecurringPaymentSuccessTrackingUseCase: GetRecurringPaymentSuccessTrackingUseCase,
    private val policyTracker: PolicyTracker,
    paymentsExitHandler: PaymentsExitHandler
) : ViewModel(), PaymentsExitHandler by paymentsExitHandler {
    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so these fields must
     * stay above init or the calls there would see them unset.
     */
    private val policyId = PaymentMethodUpdatedSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle).policyId
    private val paymentMethodType = PaymentMethodUpdatedSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle).paymentMethodType

    init {
        getTracking()
        recordViewPaymentMethodEditedForContactHistory()
        recordViewPaymentMethodUpdatedOutcomeForContactHistory()
    }

    private fun getTracking() {
        viewModelScope.launch {
            // Only a Success whose item and updateSuccessTracking are both non-null reaches the
            // tracker; a null anywhere in that chain skips tracking without error.
            when (val result = getRecurringPaymentSuccessTrackingUseCase(policyId)) {
                // Tracking is optional, so a failure is ignored
                is TaskResult.Failure -> {}
                is TaskResult.Success ->
                    result.item?.updateSuccessTracking?.let { policyTracker.trackTracking(it) }
            }
        }
    }

    private fun recordViewPaymentMethodEditedForContactHistory() {
        val contactHistoryAction = ContactHistoryAction.EDIT_PAYMENT_METHOD_COMPLETED
        // The entry carries one parameter: the method's contactHistoryName, keyed by the string
        // form of METHOD.
        val params = mapOf(
            ContactHistoryActionParameters.METHOD.toString() to paymentMethodType.contactHistoryName
        )
        policyTracker.trackPolicyContactHistoryAction(policyId, contactHistoryAction, params)
    }

    private fun recordViewPaymentMethodUpdatedOutcomeForContactHistory() {
        policyTracker.trackOutcome(ContactHistoryOutcome.DIRECT_DEBIT_DETAILS_UPDATED)
    }
}

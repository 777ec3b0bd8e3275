/*
 * Models the four states of the past-payments screen: loading, loaded with a mapped UI model,
 * empty with its placeholder model, or failed with the causing AppException.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.model.UIEmptyPolicyPayments
import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.model.UIPastPolicyPayments

sealed class PastPaymentsUiState {
    /**
     * Loading carries no data, so it is a single object; the other states hold their payloads.
     */
    object Loading : PastPaymentsUiState()
    class Loaded(val uiModel: UIPastPolicyPayments) : PastPaymentsUiState()
    class Empty(val uiEmptyPolicyPayments: UIEmptyPolicyPayments) : PastPaymentsUiState()
    class Error(val appException: AppException) : PastPaymentsUiState()
}

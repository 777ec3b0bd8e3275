/*
 * Lists the four states the upcoming payments screen can show. Loading is posted before every
 * fetch and Loaded holds the mapped payments. Empty holds its own model for a list with no items,
 * and Error holds the AppException to display.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.model.UIEmptyPolicyPayments
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.model.UIUpcomingPayments

sealed class UpcomingPaymentsUiState {
    class Empty(val uiEmptyPolicyPayments: UIEmptyPolicyPayments) : UpcomingPaymentsUiState()
    class Loaded(val uiModel: UIUpcomingPayments) : UpcomingPaymentsUiState()
    object Loading : UpcomingPaymentsUiState()
    class Error(val appException: AppException) : UpcomingPaymentsUiState()
}

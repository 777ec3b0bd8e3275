/*
 * States of the payment receipt screen. Only LoadingError carries data: the exception raised when
 * the receipt failed to load.
 */
package au.com.welberia.customerapp.feature.payments.view.confirmation

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class PaymentReceiptViewState {
    object Loading : PaymentReceiptViewState()
    class LoadingError(val appException: AppException) : PaymentReceiptViewState()
    object Processing : PaymentReceiptViewState()
    object Loaded : PaymentReceiptViewState()
}

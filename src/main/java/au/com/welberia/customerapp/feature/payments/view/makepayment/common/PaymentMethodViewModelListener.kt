/*
 * Callbacks that a payment method handler uses to report back. The listener provides a coroutine
 * scope for asynchronous work and receives alerts, success for one-off or recurring payments, and
 * the processing, loaded or error view states.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.common

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType

import kotlinx.coroutines.CoroutineScope

interface PaymentMethodViewModelListener {

    fun updateErrorAlert(alert: Alert?)

    val viewModelScope: CoroutineScope

    fun onFinaliseOneOffPaymentSuccess()

    fun onFinaliseRecurringPaymentSuccess(method: PaymentMethodType)

    fun updateViewStatePaymentError(appException: AppException)

    fun updateViewStateProcessing()

    fun updateViewStateLoaded()
}

/*
 * Lists the states of the make-payment screen. The two states that hold an AppException separate a
 * failure while loading from a failure while paying, whereas GenericPaymentError and
 * AttemptsExceededError hold no detail.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class MakePaymentViewState {
  object Loading : MakePaymentViewState()
  object Loaded : MakePaymentViewState()
  class LoadingError(val appException: AppException) : MakePaymentViewState()
  object Processing : MakePaymentViewState()
  object GenericPaymentError : MakePaymentViewState()
  object AttemptsExceededError : MakePaymentViewState()
  class PaymentError(val appException: AppException) : MakePaymentViewState()
}

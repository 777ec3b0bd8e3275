/*
 * Models a payment method update as the view sees it, from Initial through Loading to one of
 * several outcomes. Every outcome except the two singleton objects carries the PaymentMethodType
 * it concerns, so the view can tell which method's update finished.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.service.exception.ServiceErrorType

sealed class PaymentMethodUpdateState {
    object Initial : PaymentMethodUpdateState()
    object Loading : PaymentMethodUpdateState()
    class Success(val paymentType: PaymentMethodType) : PaymentMethodUpdateState()

    class UpdatedPoliciesSuccess(val policies: List<Policy>, val paymentType: PaymentMethodType): PaymentMethodUpdateState()
    class Error(val error: ServiceErrorType,val paymentType: PaymentMethodType) : PaymentMethodUpdateState()

    class ValidationError(val message: String? = null, val paymentType: PaymentMethodType) : PaymentMethodUpdateState()
}

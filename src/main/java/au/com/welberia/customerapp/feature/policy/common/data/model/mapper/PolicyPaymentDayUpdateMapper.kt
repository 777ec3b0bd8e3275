/*
 * Copies the payment id and policy number from the API payment-day update into the domain model
 * unchanged.
 */
package au.com.welberia.customerapp.feature.policy.common.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentDayUpdate
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPaymentDayUpdate

fun DataPolicyPaymentDayUpdate.toDomainModel() = PolicyPaymentDayUpdate(
    paymentId = paymentId,
    policyNumber = policyNumber
)

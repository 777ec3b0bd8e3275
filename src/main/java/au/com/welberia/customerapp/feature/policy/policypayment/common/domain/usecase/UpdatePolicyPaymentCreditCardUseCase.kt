/*
 * Invokable wrapper that passes a policy ID and credit card to the repository's updateCreditCard
 * and returns its result unchanged; it does not run the legacy card type check itself.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.domain.usecase

import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentCreditCard
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.repository.PolicyPaymentMethodUpdateRepository

class UpdatePolicyPaymentCreditCardUseCase(
    private val paymentUpdateRepository: PolicyPaymentMethodUpdateRepository
) {
    suspend operator fun invoke(policyId: String, creditCard: DataPolicyPaymentCreditCard) =
        paymentUpdateRepository.updateCreditCard(policyId, creditCard)
}

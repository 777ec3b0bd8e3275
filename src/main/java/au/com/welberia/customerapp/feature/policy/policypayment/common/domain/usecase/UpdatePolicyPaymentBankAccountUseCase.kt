/*
 * Invokable wrapper that forwards a policy ID and bank account straight to the payment method
 * update repository and returns its TaskResult unchanged, adding no checks of its own.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.domain.usecase

import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentBankAccount
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.repository.PolicyPaymentMethodUpdateRepository

class UpdatePolicyPaymentBankAccountUseCase(
    private val paymentUpdateRepository: PolicyPaymentMethodUpdateRepository
) {
    suspend operator fun invoke(policyId: String, bankAccount: DataPolicyPaymentBankAccount) =
        paymentUpdateRepository.updateBankAccount(policyId, bankAccount)
}

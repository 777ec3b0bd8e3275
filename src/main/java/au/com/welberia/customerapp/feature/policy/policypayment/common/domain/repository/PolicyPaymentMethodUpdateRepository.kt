/*
 * Contract for replacing a policy's payment method with either a bank account or a credit card.
 * Both calls return a list of Policy on success or a ServiceErrorType on failure, unlike the
 * payments list repository, which fails with AppException.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentBankAccount
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentCreditCard
import au.com.welberia.customerapp.service.exception.ServiceErrorType

interface PolicyPaymentMethodUpdateRepository {
    suspend fun updateBankAccount(
        policyId: String,
        paymentMethod: DataPolicyPaymentBankAccount
    ): TaskResult<List<Policy>, ServiceErrorType>

    suspend fun updateCreditCard(
        policyId: String,
        paymentMethod: DataPolicyPaymentCreditCard
    ): TaskResult<List<Policy>, ServiceErrorType>
}

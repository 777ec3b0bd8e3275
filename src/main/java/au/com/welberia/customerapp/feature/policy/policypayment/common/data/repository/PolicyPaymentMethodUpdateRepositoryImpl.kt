/*
 * Updates a policy's payment method, either a bank account or a credit card, by turning a
 * callback-based service call into a suspending function. Each method switches to the injected
 * dispatcher, starts the service, and suspends until the service's success or failure callback
 * resumes it with a TaskResult. A success carries the affected policies mapped to domain models,
 * and a failure carries the service's error type.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.policy.mapper.toDomainModel
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentBankAccount
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentCreditCard
import au.com.welberia.customerapp.feature.policy.common.data.service.putPolicyPaymentBankAccountService
import au.com.welberia.customerapp.feature.policy.common.data.service.putPolicyPaymentCreditCardService
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.repository.PolicyPaymentMethodUpdateRepository
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.common.logging.ErrorLogger

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced, for example by a test dispatcher.
 */
class PolicyPaymentMethodUpdateRepositoryImpl(
    private val errorLogger: ErrorLogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PolicyPaymentMethodUpdateRepository {

    /**
     * Returns the policies that the bank account change affected, or the ServiceErrorType that the
     * service reports.
     */
    override suspend fun updateBankAccount(
        policyId: String,
        paymentMethod: DataPolicyPaymentBankAccount
    ): TaskResult<List<Policy>, ServiceErrorType> {
        return withContext(dispatcher) {
            // The caller stays suspended until onSuccess or onFailed calls resume, or until the
            // coroutine is cancelled. The lambda passed with each resume runs only if cancellation
            // came first, and it logs the cancellation cause.
            suspendCancellableCoroutine { task ->
                putPolicyPaymentBankAccountService(
                    onSuccess = {
                        task.resume(
                            TaskResult.Success(it.affectedPolicies.toDomainModel())
                        ) { exception -> errorLogger.log(TAG, "Updating bank account payment method has failed", exception) }
                    },
                    onFailed = {
                        task.resume(
                            TaskResult.Failure(it)
                        ) { exception ->
                            errorLogger.log(TAG, "Error while updating payment bank account. Cause:", exception)
                        }
                    },
                    policyId = policyId,
                    billing = paymentMethod
                ).runService()
            }
        }
    }

    /**
     * Works like updateBankAccount, but sends a credit card billing payload through the credit
     * card service.
     */
    override suspend fun updateCreditCard(
        policyId: String,
        paymentMethod: DataPolicyPaymentCreditCard
    ): TaskResult<List<Policy>, ServiceErrorType> {
        return withContext(dispatcher) {
            // Suspends on the same terms as the bank account path: only the service callbacks
            // reach resume.
            suspendCancellableCoroutine { task ->
                putPolicyPaymentCreditCardService(
                    onSuccess = {
                        task.resume(
                            TaskResult.Success(it.affectedPolicies.toDomainModel())
                        ) { exception -> errorLogger.log(TAG, "Updating credit card payment method has been cancelled", exception) }
                    },
                    onFailed = {
                        task.resume(
                            TaskResult.Failure(it)
                        ) { exception -> errorLogger.log(TAG, "Error while updating payment credit card. Cause:", exception) }
                    },
                    policyId = policyId,
                    billing = paymentMethod
                ).runService()
            }
        }
    }
}

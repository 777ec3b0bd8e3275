/*
 * Loads policy details by first checking the customer id and then choosing one of two repository
 * lookups, depending on whether a payment id was given. A blank customer id is reported to the
 * logger and becomes a failure without any repository call. A CancellationException thrown during
 * the lookup is caught and returned as a failure result.
 */
package au.com.welberia.customerapp.feature.policy.details.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.domain.repository.PolicyDetailsRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException

class GetPolicyDetailsUseCaseLegacy(
    private val logger: ErrorLogger,
    private val policyDetailsRepository: PolicyDetailsRepository,
) : GetPolicyDetailsUseCase {

    override suspend fun getPolicyDetails(
        customerId: String,
        policyId: String,
        paymentId: String?,
        isPaid: Boolean,
        effectiveDate: String?,
        isRefresh: Boolean
    ): TaskResult<PolicyDetails, AppException> {
        return try {
            when {
                // A blank id such as "" or "   " stops here, so neither repository method is
                // called.
                customerId.isBlank() -> {
                    logger.report(
                        TAG,
                        Error("customerId value is blank"),
                        false
                    )
                    TaskResult.Failure(AppException.GenericException("customerId value is blank"))
                }

                // A payment id that is neither null nor blank selects the payment-based lookup,
                // and isPaid and effectiveDate go with it. For example, a null or "  " payment id
                // falls through to the plain lookup below.
                !paymentId.isNullOrBlank() -> policyDetailsRepository.getPolicyDetailsByPayment(
                    customerId,
                    policyId,
                    paymentId,
                    isPaid,
                    effectiveDate = effectiveDate,
                )

                else -> policyDetailsRepository.getPolicyDetails(customerId, policyId, effectiveDate)
            }
        } catch (e: CancellationException) {
            // Cancellation from either repository call ends up here and comes back as a
            // CoroutineCancelledException failure.
            TaskResult.Failure(AppException.CoroutineCancelledException("CancellationException caught in $TAG"))
        }
    }
}

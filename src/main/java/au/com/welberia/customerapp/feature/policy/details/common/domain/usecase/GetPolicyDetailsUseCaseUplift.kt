/*
 * Loads policy details the same way as the legacy class, but also forwards the refresh flag to the
 * repository. On success, it passes the loaded details through the experiment repository before
 * returning them. A blank customer id is reported and returns a failure at once. A payment id that
 * is not blank selects the payment-based lookup; otherwise the plain lookup runs. Any result that
 * yields no item is returned unchanged, so the experiment only sees details that were loaded.
 */
package au.com.welberia.customerapp.feature.policy.details.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.experiment.GroupsAndFieldsRemoteExperiment
import au.com.welberia.customerapp.feature.experiments.domain.ExperimentRepository
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.domain.repository.PolicyDetailsRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException

class GetPolicyDetailsUseCaseUplift(
    private val customerId: String,
    private val logger: ErrorLogger,
    private val policyDetailsRepository: PolicyDetailsRepository,
    private val experimentsRepository: ExperimentRepository<PolicyDetails, GroupsAndFieldsRemoteExperiment>,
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
                // This check runs before both the repository and the experiment, and it logs the
                // error before returning a GenericException failure.
                customerId.isBlank() -> {
                    logger.report(
                        TAG,
                        Error("customerId value is blank"),
                        false
                    )
                    TaskResult.Failure(AppException.GenericException("customerId value is blank"))
                }

                else -> {
                    // The rule is the same as in the legacy class. A null or blank payment id, for
                    // example "", falls to getPolicyDetails.
                    val policyDetailsResult = if (!paymentId.isNullOrBlank()) {
                        policyDetailsRepository.getPolicyDetailsByPayment(
                            customerId,
                            policyId,
                            paymentId,
                            isPaid,
                            isRefresh,
                            effectiveDate,
                        )
                    } else {
                        policyDetailsRepository.getPolicyDetails(
                            customerId, policyId, effectiveDate, isRefresh
                        )
                    }

                    // If itemOrNull gives null, the function returns the repository's own result
                    // and skips the experiment step.
                    val policyDetails = policyDetailsResult.itemOrNull() ?: return policyDetailsResult

                    // Loaded details are passed through the remote experiment before being returned
                    TaskResult.Success(experimentsRepository.applyExperiment(policyDetails))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation thrown by the repository or by applyExperiment is turned into a
            // CoroutineCancelledException failure here.
            TaskResult.Failure(AppException.CoroutineCancelledException("CancellationException caught in $TAG"))
        }
    }
}

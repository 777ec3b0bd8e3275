/*
 * Runs two steps for one policy and asset. It first fetches the summary of changes, and only if
 * that succeeds does it submit the changes and return the submission's AmendmentsSuccess. A
 * failure from either step is passed on as a Failure carrying the same error. The fetched summary
 * itself is discarded, and its success only gates the submit call, so the two steps must run in
 * this order.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase.GetSummaryOfChangesUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase.SubmitSummaryOfChangesUseCase

class GenerateSummaryOfChangesUseCase(
    private val getSummaryOfChangesUseCase: GetSummaryOfChangesUseCase,
    private val submitSummaryOfChangesUseCase: SubmitSummaryOfChangesUseCase
) {

    private suspend fun saveSummaryOfChanges(
        policyId: String,
        assetId: String
    ): TaskResult<AmendmentsSuccess, AppException> {
        // Rebuilds the result as a new Success or Failure that holds the same item or error.
        return when (val result = submitSummaryOfChangesUseCase.invoke(policyId, assetId)) {
            is TaskResult.Success -> TaskResult.Success(result.item)
            is TaskResult.Failure -> TaskResult.Failure(result.error)
        }
    }

    /**
     * Get and save summary of supplied policy
     *
     * @param policyId ID of policy to get changes from
     * @param assetId ID of asset to get changes from
     */
    suspend operator fun invoke(policyId: String, assetId: String) =
        when (val result = getSummaryOfChangesUseCase.invoke(policyId, assetId)) {
            is TaskResult.Success -> saveSummaryOfChanges(policyId, assetId)
            is TaskResult.Failure -> TaskResult.Failure(result.error)
        }
}

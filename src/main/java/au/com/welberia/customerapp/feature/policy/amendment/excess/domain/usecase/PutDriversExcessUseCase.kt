/*
 * Submits a drivers excess choice in three steps. It checks that an amendment authority is cached
 * and that options were supplied. It then wraps the options in an otherwise default
 * ExcessAmendments and sends that to the repository. If either precondition is missing, the result
 * is a GenericException and no repository call is made. Cancellation during the call becomes the
 * default failure.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriversExcess
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.ExcessAmendments
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.repository.ExcessAmendmentsRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class PutDriversExcessUseCase(
    private val excessAmendmentsRepository: ExcessAmendmentsRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache
) {
    suspend operator fun invoke(
        policyId: String,
        assetId: String,
        assetType: String,
        excessOptions: OptionsInput?
    ): TaskResult<DriversExcess, AppException> {
        return try {
            // The authority is checked before the options, so when both are missing this step
            // produces the failure. Both checks return the same GenericException either way.
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
                ?: return TaskResult
                    .Failure(AppException.GenericException())

            // A null selection is rejected here because there would be nothing to submit.
            if (excessOptions == null) {
                return TaskResult
                    .Failure(AppException.GenericException())
            }

            // Only excessOptions is set, and every other ExcessAmendments field takes its
            // constructor default. The repository therefore receives the selection alone.
            val excessAmendments = ExcessAmendments(excessOptions = excessOptions)
            excessAmendmentsRepository.putDriverExcess(
                policyId = policyId,
                assetId = assetId,
                assetType = assetType,
                amendmentAuthority = amendmentAuthority,
                excessAmendments = excessAmendments
            ) ?: TaskResult.Failure(AppException.GenericException())
        } catch (e: CancellationException) {
            // The result is the same default failure that GetDriversExcessUseCase returns, with
            // nothing logged.
            TaskResult.defaultFailure()
        }
    }
}

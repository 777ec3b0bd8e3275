/*
 * Fetches the drivers excess for a policy asset by passing its arguments straight to the
 * repository and returning the repository's TaskResult unchanged.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriversExcess
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.repository.ExcessAmendmentsRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class GetDriversExcessUseCase(
    private val excessAmendmentsRepository: ExcessAmendmentsRepository
) {
    suspend operator fun invoke(
        policyId: String,
        assetId: String,
        origin: String?,
        effectiveDate: String?
    ): TaskResult<DriversExcess, AppException> {
        return try {
            excessAmendmentsRepository.getDriverExcess(
                policyId = policyId,
                assetId = assetId,
                origin = origin,
                effectiveDate = effectiveDate
            )
        } catch (e: CancellationException) {
            // A CancellationException raised by the repository call does not propagate. It becomes
            // the shared default failure, so the caller gets a failed result instead of an
            // exception.
            TaskResult.defaultFailure()
        }
    }
}

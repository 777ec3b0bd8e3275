/*
 * Lodges a repairer booking for a claim by passing the claim id and request straight to the
 * repository and returning its result unchanged.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.usecase

import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerConfirmationData
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerLodgeRequest
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimRepairerRepository
import java.util.concurrent.CancellationException

class LodgeRepairerBookingUseCase(
    private val claimRepairerRepository: ClaimRepairerRepository
) {
    suspend operator fun invoke(
        claimId: String,
        repairer: ClaimRepairerLodgeRequest
    ): TaskResult<ClaimRepairerConfirmationData, AppException> {
        return try {
            claimRepairerRepository.lodgeRepairer(claimId, repairer)
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}

/*
 * Passes an add-repairer request straight to `ClaimRepairerRepository` and returns the
 * repository's confirmation result unchanged.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerAddRequest
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerConfirmationData
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimRepairerRepository

import java.util.concurrent.CancellationException

/**
 * Adds a repairer through the repository; a cancellation yields a failure result.
 */
class AddRepairerUseCase(
    private val claimRepairerRepository: ClaimRepairerRepository
) {
    suspend operator fun invoke(repairer: ClaimRepairerAddRequest): TaskResult<ClaimRepairerConfirmationData, AppException> =
        try {
            claimRepairerRepository.addRepairer(repairer)
        } catch (ex: CancellationException) {
            TaskResult.defaultFailure()
        }
}

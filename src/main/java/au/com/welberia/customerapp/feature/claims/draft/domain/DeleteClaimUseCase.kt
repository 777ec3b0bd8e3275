/*
 * Deletes a claim by its claim number by passing the call straight to the injected
 * DeleteClaimService and returning its result unchanged.
 */
package au.com.welberia.customerapp.feature.claims.draft.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.claims.draft.domain.datainterface.DeleteClaimService
import au.com.welberia.customerapp.service.exception.ServiceErrorType

class DeleteClaimUseCase(
    private val service: DeleteClaimService
) {

    suspend fun delete(claimNumber: String): TaskResult<Unit, ServiceErrorType> {
        return service.deleteClaim(claimNumber)
    }
}

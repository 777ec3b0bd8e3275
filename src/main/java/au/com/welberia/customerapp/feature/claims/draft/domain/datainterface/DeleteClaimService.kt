/*
 * Declares the suspending delete call that DeleteClaimUseCase forwards to, which gives back a Unit
 * success or a ServiceErrorType failure.
 */
package au.com.welberia.customerapp.feature.claims.draft.domain.datainterface

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.service.exception.ServiceErrorType

interface DeleteClaimService {
    suspend fun deleteClaim(claimNumber: String): TaskResult<Unit, ServiceErrorType>
}

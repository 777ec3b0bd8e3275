/*
 * Declares the single suspending call that loads a claim by id, returning the claim or an
 * `AppException` as a `TaskResult`.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

interface ClaimsRepository {
    suspend fun getClaim(claimId: String): TaskResult<Claim, AppException>
}

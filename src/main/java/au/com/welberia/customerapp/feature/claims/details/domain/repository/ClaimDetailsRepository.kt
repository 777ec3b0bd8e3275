/*
 * Domain contract for loading a claim's details, which returns either ClaimDetails or an
 * AppException wrapped in a TaskResult.
 */
package au.com.welberia.customerapp.feature.claims.details.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details.ClaimDetails
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

interface ClaimDetailsRepository {
    suspend fun getClaimDetails(claimNumber: String): TaskResult<ClaimDetails, AppException>
}

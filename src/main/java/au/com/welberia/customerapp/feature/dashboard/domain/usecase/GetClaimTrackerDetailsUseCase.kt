/*
 * Contract for enriching a list of claims with tracker details, delivered as a Flow of
 * ClaimResult.
 */
package au.com.welberia.customerapp.feature.dashboard.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimItem
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimResult
import kotlinx.coroutines.flow.Flow

interface GetClaimTrackerDetailsUseCase {
    operator fun invoke(claims: List<ClaimItem>): Flow<ClaimResult>
}

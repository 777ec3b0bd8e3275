/*
 * Looks up tracker details for every claim concurrently and emits a single ClaimResult.Success
 * holding the enriched list. By default the work runs on the IO dispatcher. A failed lookup for
 * one claim never fails the flow; that claim is passed through unchanged.
 */
package au.com.welberia.customerapp.feature.dashboard.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimItem
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimResult
import au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetClaimTrackerDetailsUseCaseImpl(
    private val dashboardRepository: DashboardRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : GetClaimTrackerDetailsUseCase {

    override fun invoke(claims: List<ClaimItem>) = flow {
        coroutineScope {
            val deferredClaims = claims.map {
                async {
                    // A failed lookup leaves the claim without tracker details
                    try {
                        // A null claim number is sent to the repository as an empty string.
                        dashboardRepository.getClaimDetails(it.claimNumber.orEmpty())
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            // awaitAll keeps input order, so claimDetails[i] belongs to claims[i]. For example,
            // with three claims where the second lookup throws, only the first and third are
            // copied with their details.
            val claimDetails = deferredClaims.awaitAll()
            val updatedClaims = claimDetails.mapIndexed { index, details ->
                if (details == null) claims[index] else claims[index].copy(claimTrackerDetails = details)
            }
            emit(ClaimResult.Success(updatedClaims))
        }
    }.flowOn(ioDispatcher)
}

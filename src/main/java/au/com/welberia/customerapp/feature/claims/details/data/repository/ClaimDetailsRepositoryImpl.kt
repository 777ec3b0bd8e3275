/*
 * Fetches the details of one claim by number on a background dispatcher. It maps the service
 * response to the domain model and returns it as TaskResult.Success. A thrown Exception is instead
 * turned into the result that handleApiException returns.
 */
package au.com.welberia.customerapp.feature.claims.details.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.claim.details.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details.ClaimDetails
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.details.data.service.ClaimDetailsService
import au.com.welberia.customerapp.feature.claims.details.domain.repository.ClaimDetailsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClaimDetailsRepositoryImpl(
    private val claimDetailsService: ClaimDetailsService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ClaimDetailsRepository {

    override suspend fun getClaimDetails(claimNumber: String): TaskResult<ClaimDetails, AppException> =
        withContext(ioDispatcher) {
            try {
                val claimDetails = claimDetailsService.getClaimDetails(claimNumber)
                TaskResult.Success(claimDetails.toDomainModel())
            } catch (exception: Exception) {
                handleApiException(exception)
            }
        }
}

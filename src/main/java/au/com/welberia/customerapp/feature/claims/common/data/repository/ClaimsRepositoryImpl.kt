/*
 * Fetches one claim by id through ClaimsApiService and returns a TaskResult holding either the
 * Claim or an AppException, so callers handle failure as a value rather than a thrown error.
 */
package au.com.welberia.customerapp.feature.claims.common.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.data.service.ClaimsApiService
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ioDispatcher defaults to Dispatchers.IO, and passing another dispatcher lets tests run the call
 * on a thread they control.
 */
class ClaimsRepositoryImpl(private val claimsService: ClaimsApiService, private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) :
    ClaimsRepository {

    override suspend fun getClaim(claimId: String): TaskResult<Claim, AppException> = try {
        withContext(ioDispatcher) {
            TaskResult.Success(claimsService.getClaim(claimId))
        }
    } catch (exception: Exception) {
        // Any Exception thrown by the call is turned into the result here by handleApiException.
        exception.handleApiException()
    }
}

/*
 * Wraps the claim-repairer API in TaskResult values. Each of the three suspend methods switches to
 * ioDispatcher, maps its domain request to a data model, calls ClaimRepairersApiService, and maps
 * the response back to a domain model inside TaskResult.Success. Any Exception raised on that
 * path, whether from mapping or from the call, goes to handleApiException, and its result is
 * returned instead.
 */
package au.com.welberia.customerapp.feature.claims.common.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.data.model.mappers.toDataModel
import au.com.welberia.customerapp.feature.claims.common.data.model.mappers.toDomainModel
import au.com.welberia.customerapp.feature.claims.common.data.service.ClaimRepairersApiService
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerAddRequest
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerConfirmationData
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerLodgeRequest
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerSearch
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairers
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerSearchOrigin
import au.com.welberia.customerapp.feature.claims.common.domain.repository.ClaimRepairerRepository

internal class ClaimRepairerRepositoryImpl(
    private val repairersApiService: ClaimRepairersApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ClaimRepairerRepository {
    override suspend fun addRepairer(
        repairer: ClaimRepairerAddRequest
    ): TaskResult<ClaimRepairerConfirmationData, AppException> = withContext(ioDispatcher) {
        try {
            // The request mapping sits inside the try, so a failure while converting the request
            // is reported through handleApiException like a network error.
            val response = repairersApiService.postRepairer(repairer.toDataModel())
            TaskResult.Success(response.toDomainModel())
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    override suspend fun getRepairers(
        repairerSearch: ClaimRepairerSearch,
        origin: RepairerSearchOrigin?
    ): TaskResult<ClaimRepairers, AppException> = withContext(ioDispatcher) {
        try {
            // A null origin is passed to the service as null rather than being mapped.
            val response = repairersApiService.getClaimRepairers(
                repairerSearch.toDataModel(),
                origin?.toDataModel()
            )
            TaskResult.Success(response.toDomainModel())
        } catch (e: java.lang.Exception) {
            handleApiException(e)
        }
    }

    override suspend fun lodgeRepairer(
        claimNumber: String,
        lodgeRequest: ClaimRepairerLodgeRequest
    ): TaskResult<ClaimRepairerConfirmationData, AppException> = withContext(ioDispatcher) {
        try {
            // Lodging goes through postBookedTransport keyed by claimNumber, but it yields the
            // same confirmation type as addRepairer.
            val response = repairersApiService.postBookedTransport(
                claimNumber,
                lodgeRequest.toDataModel()
            )
            TaskResult.Success(response.toDomainModel())
        } catch (e: java.lang.Exception) {
            handleApiException(e)
        }
    }
}

package au.com.welberia.customerapp.feature.roadsideassist.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.getApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistResult
import au.com.welberia.customerapp.feature.roadsideassist.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.roadsideassist.data.service.RoadsideAssistService
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistResult
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistStatus
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.service.api.gsonSingle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Implementation of the [RoadsideAssistRepository] interface.
 *
 * @property roadsideAssistService The network service for fetching roadside assist data.
 * @property roadsideAssistCache The cache for storing roadside assist data.
 * @property ioDispatcher The dispatcher for IO operations.
 */
class RoadsideAssistRepositoryImpl(
    private val roadsideAssistService: RoadsideAssistService,
    private val roadsideAssistCache: RoadsideAssistCache,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : RoadsideAssistRepository {

    /**
     * Clears the cached roadside assist data.
     */
    override suspend fun clear() = roadsideAssistCache.clearCache()

    /**
     * Clears the in-progress `RoadsideAssistRequest` object in cache.
     */
    override suspend fun clearInProgressRequest() = roadsideAssistCache.clearInProgressRoadsideAssistRequest()

    /**
     * Retrieves the details of a completed roadside assist request.
     *
     * @return The roadside assist result details.
     */
    override suspend fun getCompletedRoadsideAssistDetails(): RoadsideAssistResult =
        roadsideAssistCache.roadsideAssistResult.toDomainModel()

    /**
     * Retrieves the in-progress `RoadsideAssistRequest` object from cache.
     *
     * @return The in-progress `RoadsideAssistRequest` object.
     */
    override suspend fun getInProgressRoadsideAssistRequest(): RoadsideAssistRequest =
        roadsideAssistCache.roadsideAssistRequest.toDomainModel()

    /**
     * Retrieves the roadside assist request status as a flow of results.
     *
     * @param rego The registration number of the vehicle.
     * @return A flow of the roadside assist request status.
     */
    override suspend fun getRoadsideAssistStatus(
        rego: String
    ): Flow<Result<RoadsideAssistStatus>> = flow {
        // The flow never completes on its own; it only stops when the collector's scope is
        // cancelled.
        while (true) {
            try {
                val status = roadsideAssistService.getStatus(rego)
                emit(Result.Success(data = status.toDomainModel()))
            } catch (e: Exception) {
                // A failed poll is skipped; the next one runs after the delay.
            }
            // The delay runs after both success and failure, so polls are 60000 ms (one minute)
            // apart; the first poll is immediate.
            delay(60000)
        }
    }.flowOn(ioDispatcher)

    /**
     * Submits a roadside assist request and returns the result.
     *
     * @return [TaskResult.Success] containing [RoadsideAssistResult] if successful, or [TaskResult.Failure] with [AppException] if failed.
     */
    override suspend fun submitRoadsideAssistRequest(): TaskResult<RoadsideAssistResult, AppException> =
        withContext(ioDispatcher) {
            try {
                // The payload comes from the cache, so updateInProgressRoadsideAssistRequest must
                // have run before submitting.
                val request = roadsideAssistCache.roadsideAssistRequest
                // The request's location and the submit time are stamped onto the result, so the
                // cached copy records where and when it was sent; a null location leaves both
                // coordinates null.
                val result = roadsideAssistService.submit(request = request)
                    .copy(
                        latitude = request.location?.latitude,
                        longitude = request.location?.longitude,
                        requestedTime = System.currentTimeMillis()
                    )
                // The cache is written before success is returned, so
                // getCompletedRoadsideAssistDetails can read this result afterwards.
                roadsideAssistCache.updateRoadsideAssistResult(
                    roadsideAssistResult = result
                )
                TaskResult.Success(item = result.toDomainModel())
            } catch (throwable: Exception) {
                // For non-HTTP exceptions this is null; Gson returns null for null input, so
                // reading valid then throws inside runCatching and the generic failure is used.
                val error = (throwable as? HttpException)?.response()?.errorBody()?.string()
                // The error body may carry a validation result; parse failures fall through to the generic error.
                runCatching {
                    val dataResult = gsonSingle
                        .fromJson(
                            error,
                            DataRoadsideAssistResult::class.java
                        )

                    // Only an explicit false counts as a validation failure; a body with no valid
                    // field, or with true, falls through to the generic error.
                    if (dataResult.valid == false) {
                        val roadsideAssistResult = dataResult.toDomainModel()
                        // Because runCatching is inline, this return leaves the whole withContext
                        // block and skips the generic failure below; the lambda's own exceptions
                        // are still swallowed.
                        return@withContext TaskResult.Failure(
                            AppException.ValidationException(
                                data = roadsideAssistResult
                            )
                        )
                    }
                }
                // Any exception that is not a parsed validation result ends here, with the raw
                // error body passed on.
                TaskResult.Failure(
                    getApiException(throwable, error)
                )
            }
        }

    /**
     * Updates the in-progress `RoadsideAssistRequest` object in cache.
     */
    override suspend fun updateInProgressRoadsideAssistRequest(roadsideAssistRequest: RoadsideAssistRequest) =
        roadsideAssistCache.updateRoadsideAssistRequest(roadsideAssistRequest.toDataModel())
}

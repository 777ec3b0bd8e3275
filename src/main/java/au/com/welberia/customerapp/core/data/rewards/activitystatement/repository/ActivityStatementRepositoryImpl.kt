/*
 * Fetches one page of the activity statement as a cold Flow of Result values. Each collection
 * emits Loading, then calls the service with the paging, date range and sort arguments. It then
 * emits either the mapped domain page or, after logging, an error built by the exception mapper.
 * The work runs on the injected dispatcher, which defaults to Dispatchers.IO.
 */
package au.com.welberia.customerapp.core.data.rewards.activitystatement.repository

import au.com.welberia.customerapp.core.data.rewards.mapper.RewardsExceptionMapper
import au.com.welberia.customerapp.core.domain.rewards.activitystatement.repository.ActivityStatementRepository
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementPage
import au.com.welberia.customerapp.core.network.service.rewards.ActivityStatementService

import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.logging.logTag

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class ActivityStatementRepositoryImpl(
    private val activityStatementService: ActivityStatementService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val exceptionMapper: RewardsExceptionMapper,
    private val errorLogger: ErrorLogger
) : ActivityStatementRepository {

    override fun getActivityStatement(
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String,
        sortBy: String,
        sortDirection: String,
        forceRefresh: Boolean
    ): Flow<Result<ActivityStatementPage>> = flow {
        // Loading goes out before the request so collectors can show progress; each collection
        // emits exactly two values, this one and the result.
        emit(Result.Loading)
        val result = try {
            val response = activityStatementService.getActivityStatement(
                page = page,
                pageSize = pageSize,
                startDate = startDate,
                endDate = endDate,
                sortBy = sortBy,
                sortDirection = sortDirection
            )
            Result.success(response.toDomainModel())
        } catch (e: Exception) {
            errorLogger.log(this@ActivityStatementRepositoryImpl.logTag, "Error retrieving ActivityStatement response", null)
            Result.error(exceptionMapper.process(e))
        }
        // Emitting outside the try keeps exceptions thrown downstream by the collector from being
        // caught and turned into an error result.
        emit(result)
    }.flowOn(ioDispatcher)

}

/*
 * Fetches rewards points info as a cold flow: each collection emits Loading, calls the service
 * once, then emits either success with the first returned item mapped to the domain model, or an
 * error after logging and mapping the exception. The work runs on ioDispatcher through flowOn.
 */
package au.com.welberia.customerapp.core.data.rewards.aem.repository

import au.com.welberia.customerapp.core.data.mapper.ExceptionMapper
import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemRewardsPointsInfoRepository
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo
import au.com.welberia.customerapp.core.network.service.rewards.aem.AemRewardsPointsInfoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.logging.logTag

/**
 * An implementation of the [AemRewardsPointsInfoRepository] interface.
 *
 * @property aemRewardsPointsInfoService A [AemRewardsPointsInfoService] instance used to
 * retrieve the rewards points info.
 * @property ioDispatcher The [CoroutineDispatcher] which will be used as
 * the scope for the flows.
 */
public class AemRewardsPointsInfoRepositoryImpl(
    private val aemRewardsPointsInfoService: AemRewardsPointsInfoService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val exceptionMapper: ExceptionMapper,
    private val errorLogger: ErrorLogger,
) : AemRewardsPointsInfoRepository {

    override fun getRewardsPointsInfo(): Flow<Result<AemRewardsPointsInfo>> = flow {
        emit(Result.Loading)
        val result = try {
            val response = aemRewardsPointsInfoService.getRewardsPointsInfo()
            // first() throws on an empty items list, so a response with no items reaches the catch
            // and ends as an error result.
            val rewardsPointsInfo = response.data.list.items.first().toDomainModel()
            Result.success(rewardsPointsInfo)
        } catch (e: Exception) {
            // Only a fixed message is logged here; the caught exception itself goes only to the
            // mapper below.
            errorLogger.log(
                logTag(this@AemRewardsPointsInfoRepositoryImpl),
                "Error retrieving Rewards Points Info response",
                null,
            )
            val exception = exceptionMapper.process(e)
            Result.error(exception)
        }
        // Emitting after the try keeps exceptions thrown by downstream collectors out of the
        // catch, so they never become error results.
        emit(result)
    }.flowOn(ioDispatcher)
}

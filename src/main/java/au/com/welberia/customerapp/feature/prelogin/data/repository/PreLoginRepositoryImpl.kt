/*
 * Runs pre-login service calls on the IO dispatcher and stores parts of their results in the
 * shared cache manager. Both methods return cold flows, so no request or cache write happens until
 * a flow is collected, and both take headerMutex around their cache access.
 */
package au.com.welberia.customerapp.feature.prelogin.data.repository

import au.com.welberia.customerapp.feature.prelogin.data.model.DataPreLoginDetails
import au.com.welberia.customerapp.feature.prelogin.data.model.DataPreLoginOrigin
import au.com.welberia.customerapp.feature.prelogin.data.service.PreLoginService
import au.com.welberia.customerapp.service.manager.getCacheManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [PreLoginRepository] Implementation
 * @param preLoginService Used to access Network Sources
 * @param ioDispatcher Used to flowOn for non-blocking behaviour
 */
class PreLoginRepositoryImpl(
    private val preLoginService: PreLoginService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PreLoginRepository {

    /**
     * One lock shared by both methods; a Mutex suspends the waiting coroutine rather than blocking
     * a thread.
     */
    private val headerMutex = Mutex()

    override suspend fun getPreLoginDetails(
        origin: DataPreLoginOrigin?,
    ): Flow<DataPreLoginDetails?> {
        return flow {
            // The origin is sent by its enum name, or as null when no origin is given.
            val details = preLoginService.getPreLoginDetails(origin = origin?.name)
            headerMutex.withLock {
                getCacheManager().greetingText = details.header.greeting
            }
            emit(details)
        }.flowOn(ioDispatcher)
    }

    override suspend fun getPreLoginHeaderJsonUrl(
        headerUrl: String,
    ): Flow<String?> {

        getCacheManager().preLoginHeaderJson?.let { headerJson ->
            flow { emit(headerJson) }
        }

        return flow {
            headerMutex.withLock {
                val cache = getCacheManager().preLoginHeaderJson
                // A blank cached string counts as missing, so it triggers a new fetch.
                if (cache.isNullOrBlank()) {
                    val response = preLoginService.getHeaderJson(headerUrl)

                    // A null response stores null, so nothing is emitted and the flow completes
                    // empty.
                    getCacheManager().preLoginHeaderJson = response?.string()
                }
                val headerJson = getCacheManager().preLoginHeaderJson
                if (headerJson != null) {
                    emit(headerJson)
                }
            }
        }.flowOn(ioDispatcher)
    }
}

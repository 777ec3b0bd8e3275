/*
 * Loads full-screen messages from two injected services and returns them as domain models inside a
 * TaskResult. Dynamic messages, fetched by URL, go through the CIAM-authenticated service, while
 * messages fetched by id go through the unauthenticated one. Both calls run on the I/O dispatcher,
 * and any exception is turned into a failure result by handleApiException instead of being thrown.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.common.framework.message.fullscreen.data.service.FullScreenMessageService
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessage
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.repository.FullScreenMessageRepository
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.util.dropPrefixSlash

/**
 * The caller decides which service instance fills each role; ioDispatcher defaults to
 * Dispatchers.IO but can be passed in.
 */
class FullScreenMessageRepositoryImpl(
    private val fullScreenMessageServiceUnAuthenticated: FullScreenMessageService,
    private val fullScreenMessageServiceCiamAuthenticated: FullScreenMessageService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : FullScreenMessageRepository {

    override suspend fun getDynamicMessage(url: String): TaskResult<FullScreenMessage, AppException> {
        // Runs the request and the mapping on ioDispatcher, and suspends the caller until the
        // result is ready.
        return withContext(ioDispatcher) {
            try {
                val response =
                    fullScreenMessageServiceCiamAuthenticated.getFullScreenDynamicMessage(
                        url = url.dropPrefixSlash()
                    )
                TaskResult.success(response.toDomainModel())
            } catch (ex: Exception) {
                handleApiException(ex)
            }
        }
    }

    override suspend fun getMessage(messageId: String): TaskResult<FullScreenMessage, AppException> {
        return withContext(ioDispatcher) {
            try {
                val response =
                    fullScreenMessageServiceUnAuthenticated.getFullScreenMessage(messageId)
                TaskResult.success(response.toDomainModel())
            } catch (ex: Exception) {
                handleApiException(ex)
            }
        }
    }
}

/*
 * Declares the suspending contract that both full-screen message use cases call, returning a
 * TaskResult that carries an AppException on failure.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessage
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

interface FullScreenMessageRepository {
    suspend fun getDynamicMessage(url: String): TaskResult<FullScreenMessage, AppException>
    /**
     * GetFullScreenMessageUseCase calls this and then checks the returned message's content before
     * passing it on.
     */
    suspend fun getMessage(messageId: String): TaskResult<FullScreenMessage, AppException>
}

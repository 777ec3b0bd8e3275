/*
 * Wraps the repository's dynamic-message fetch in a use case that passes the URL straight through
 * and returns the result with no content checks.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessage
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.repository.FullScreenMessageRepository
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

import au.com.welberia.customerapp.common.defaultFailure

import java.util.concurrent.CancellationException

class GetFullScreenDynamicMessageUseCase(
    private val fullScreenMessageRepository: FullScreenMessageRepository
) {
    suspend operator fun invoke(url: String): TaskResult<FullScreenMessage, AppException> {
        // A CancellationException raised while the repository call is suspended is caught here and
        // turned into the default failure result instead of reaching the caller.
        return try {
            fullScreenMessageRepository.getDynamicMessage(url)
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}

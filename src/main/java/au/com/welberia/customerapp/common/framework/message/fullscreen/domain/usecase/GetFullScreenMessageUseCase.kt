/*
 * Fetches a full-screen message by id and accepts a successful result only when its content can be
 * shown. The repository result goes through validatedMessage: failures pass through untouched, and
 * a success that breaks any content rule becomes a failure carrying UnknownApiException. A
 * CancellationException during the fetch becomes the default failure.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessage
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.repository.FullScreenMessageRepository
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

import au.com.welberia.customerapp.common.defaultFailure

import java.util.concurrent.CancellationException

class GetFullScreenMessageUseCase(private val fullScreenMessageRepository: FullScreenMessageRepository) {
    suspend operator fun invoke(messageIdentifier: String): TaskResult<FullScreenMessage, AppException> {
        return try {
            validatedMessage(fullScreenMessageRepository.getMessage(messageIdentifier))
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }

    // A successful message needs at least one action, every present action needs text,
    // and both description and header must be non-empty.
    private fun validatedMessage(response: TaskResult<FullScreenMessage, AppException>): TaskResult<FullScreenMessage, AppException> {
        return when {
            response.isFailure() -> response

            response.isSuccess() -> {
                val message = response.itemOrNull()
                when {
                    message == null -> invalidFailure()
                    // Example: a primaryAction with text "Continue" and no secondaryAction passes
                    // this check and the next two; a message with both actions null fails here.
                    message.primaryAction == null && message.secondaryAction == null -> invalidFailure()
                    // An absent action is skipped, but a present one with null or empty text
                    // fails, so text "" is rejected.
                    message.primaryAction != null && message.primaryAction?.text.isNullOrEmpty() -> invalidFailure()
                    message.secondaryAction != null && message.secondaryAction?.text.isNullOrEmpty() -> invalidFailure()
                    message.description.isNullOrEmpty() -> invalidFailure()
                    message.header.isNullOrEmpty() -> invalidFailure()
                    else -> response
                }
            }

            else -> response
        }
    }

    /**
     * Every rejected message yields this same error, so a caller cannot tell which rule failed.
     */
    private fun invalidFailure(): TaskResult<FullScreenMessage, AppException> =
        TaskResult.failure(AppException.UnknownApiException())
}

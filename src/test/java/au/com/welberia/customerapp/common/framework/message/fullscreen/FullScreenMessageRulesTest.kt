/*
 * Runs GetFullScreenMessageUseCase against a stub repository and checks its validation. A message
 * with a header, a description and at least one action with text passes unchanged, and an
 * incomplete one becomes UnknownApiException. A repository failure comes back as the same object,
 * and a thrown cancellation becomes CoroutineCancelledException.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessage
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.repository.FullScreenMessageRepository
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.usecase.GetFullScreenMessageUseCase
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CancellationException

/** A full-screen message is shown only when it has a header, a description and a way out. */
class FullScreenMessageRulesTest {

    /**
     * Both repository methods give the same answer, so the tests hold whichever one the use case
     * calls with "outage".
     */
    private fun useCase(answer: () -> TaskResult<FullScreenMessage, AppException>) =
        GetFullScreenMessageUseCase(object : FullScreenMessageRepository {
            override suspend fun getDynamicMessage(url: String) = answer()
            override suspend fun getMessage(messageId: String) = answer()
        })

    private fun load(message: FullScreenMessage) =
        runBlocking { useCase { TaskResult.Success(message) }("outage") }

    private val valid = FullScreenMessage(
        header = "We're down",
        description = "Try again later",
        primaryAction = Action(text = "Call us")
    )

    @Test
    fun aCompleteMessageIsShownAsItCame() {
        assertEquals(TaskResult.Success<FullScreenMessage, AppException>(valid), load(valid))
        // A secondary action alone is enough as the way out.
        assertTrue(load(valid.copy(primaryAction = null, secondaryAction = Action(text = "Close"))).isSuccess())
    }

    @Test
    fun anIncompleteMessageIsRejected() {
        // Each copy breaks one rule: no action at all, an action with empty text, a secondary
        // action with null text beside a valid primary, an empty description, or no header.
        listOf(
            valid.copy(primaryAction = null),
            valid.copy(primaryAction = Action(text = "")),
            valid.copy(secondaryAction = Action(text = null)),
            valid.copy(description = ""),
            valid.copy(header = null),
        ).forEach { message ->
            assertTrue(message.toString(), load(message).errorOrNull() is AppException.UnknownApiException)
        }
    }

    @Test
    fun failuresAndCancellationPassThrough() {
        val failure = TaskResult.Failure<FullScreenMessage, AppException>(AppException.UnknownApiException("500"))
        // assertSame shows the failure object is returned as is, not rebuilt.
        assertSame(failure, runBlocking { useCase { failure }("outage") })

        // The stub throws instead of returning, so the use case must catch the cancellation and
        // turn it into a result.
        val cancelled = runBlocking { useCase { throw CancellationException() }("outage") }
        assertTrue(cancelled.errorOrNull() is AppException.CoroutineCancelledException)
    }
}

/*
 * Feeds AppExceptionMapper.process HTTP errors, transport errors, a cancellation, an unrelated
 * exception and an existing AppException, and checks which AppException kind each turns into.
 */
package au.com.welberia.customerapp.core.data

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** Failures of a service call become the AppException that the screens tell apart. */
class AppExceptionMapperTest {

    private val mapper = AppExceptionMapper()

    /**
     * A Retrofit error response with the given status. The body is "{}" unless a test passes
     * another.
     */
    private fun http(code: Int, body: String = "{}") =
        HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun httpStatusDecidesTheException() {
        assertTrue(mapper.process(http(503)) is AppException.OutageException)
        assertTrue(mapper.process(http(401)) is AppException.UnAuthorisedException)
        assertTrue(mapper.process(http(404)) is AppException.NotFoundException)
        // A 422 whose body is not JSON ends as UnknownApiException, as does a plain 500.
        assertTrue(mapper.process(http(422, "not json")) is AppException.UnknownApiException)
        assertTrue(mapper.process(http(500)) is AppException.UnknownApiException)
    }

    @Test
    fun transportFailuresAndCancellationKeepTheirKind() {
        assertTrue(mapper.process(SocketException("reset")) is AppException.NetworkException)
        assertTrue(mapper.process(UnknownHostException("no dns")) is AppException.NetworkException)
        // SocketTimeoutException is not a SocketException subclass, so the timeout gets its own
        // kind.
        assertTrue(mapper.process(SocketTimeoutException("slow")) is AppException.TimeoutException)
        assertTrue(mapper.process(CancellationException("gone")) is AppException.CoroutineCancelledException)
        assertTrue(mapper.process(IllegalStateException("odd")) is AppException.UnknownApiException)
        val mapped = AppException.GenericException("already mapped")
        // An exception that is already an AppException is returned as the same instance.
        assertSame(mapped, mapper.process(mapped))
    }
}

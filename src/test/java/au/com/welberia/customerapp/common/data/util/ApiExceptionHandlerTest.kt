/*
 * Builds Retrofit HttpExceptions with a given status and body, and checks which AppException the
 * handler maps each one to, including the server's message fields for a 422.
 */
package au.com.welberia.customerapp.common.data.util

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ServiceErrorScreenType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** A failed repository call becomes the Failure whose AppException the screens act on. */
class ApiExceptionHandlerTest {

    private fun http(code: Int, body: String) = HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun unprocessableBodyCarriesTheServersMessageToTheScreen() {
        // A 422 whose body is this JSON becomes an UnprocessableException carrying the screen
        // type, header and description; the casts fail the test on any other result.
        val result = http(422, """{"screen_type":"popup","header":"Can't change","description":"Call us"}""")
            .handleApiException<Unit>()

        val error = (result as TaskResult.Failure).error as AppException.UnprocessableException
        assertEquals(ServiceErrorScreenType.POPUP, error.data?.screenType)
        assertEquals("Can't change", error.data?.header)
        assertEquals("Call us", error.data?.description)
    }

    @Test
    fun otherStatusesKeepTheirKind() {
        // A 422 whose body isn't JSON falls back to UnknownApiException; the other statuses map by
        // code, and 500 is kept as the statusCode.
        assertTrue(getApiException(http(422, "not json"), "not json") is AppException.UnknownApiException)
        assertEquals(500, (getApiException(http(500, ""), "") as AppException.UnknownApiException).statusCode)
        assertTrue(getApiException(http(503, ""), "") is AppException.OutageException)
        assertTrue(getApiException(http(401, ""), "") is AppException.UnAuthorisedException)
    }
}

/*
 * Builds Retrofit error responses from a status code and a raw body, then checks what
 * getOauthServiceErrorType and getGenerateOtpErrorType return for each, including bodies that are
 * not JSON. The sign-in translator can also copy the parsed body into a map the caller passes, and
 * it puts the body's state_id on the returned type.
 */
package au.com.welberia.customerapp.service.exception

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** The sign-in and one-time-code services' error bodies map onto the error types that the screens show. */
class ErrorTranslatorsTest {

    /**
     * Retrofit's Response.error accepts only codes of 400 and above, so every case here is a
     * failure response with a JSON media type.
     */
    private fun error(code: Int, body: String): Response<Any> =
        Response.error(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun oauthErrorsMapByCodeAndDescription() {
        assertEquals(ServiceErrorType.INVALID_TOKEN, getOauthServiceErrorType(error(400, """{"error":"Invalid Refresh Token"}""")))
        // A 401 that carries the text under an unrelated key, in lower case, still counts as an
        // invalid token.
        assertEquals(ServiceErrorType.INVALID_TOKEN, getOauthServiceErrorType(error(401, """{"m":"Invalid refresh token"}""")))
        assertEquals(ServiceErrorType.WRONG_PASSWORD, getOauthServiceErrorType(error(401, """{"error_description":"wrong password"}""")))
        assertEquals(ServiceErrorType.ACCOUNT_LOCKED, getOauthServiceErrorType(error(403, """{"error_description":"Account locked"}""")))
        assertEquals(ServiceErrorType.UNKNOWN_ERROR, getOauthServiceErrorType(error(401, """{"error_description":"something else"}""")))
        // A body that fails to parse gives UNKNOWN_ERROR instead of throwing.
        assertEquals(ServiceErrorType.UNKNOWN_ERROR, getOauthServiceErrorType(error(500, "not json")))
    }

    @Test
    fun wrongOtpKeepsTheStateIdAndTheCallerGetsTheBody() {
        val bodyMap = HashMap<Any, Any>()
        // The map argument receives the parsed body's fields, so the caller can read
        // error_description itself.
        val type = getOauthServiceErrorType(error(400, """{"error_description":"Wrong OTP","state_id":"s-1"}"""), bodyMap)
        assertEquals(ServiceErrorType.OTP_WRONG_OTP, type)
        assertEquals("s-1", type.contextData["state_id"])
        assertEquals("Wrong OTP", bodyMap["error_description"])
    }

    @Test
    fun otpRequestErrorsLookOnlyAt400And429() {
        assertEquals(ServiceErrorType.OTP_USER_NOT_FOUND, getGenerateOtpErrorType(error(429, """{"error_description":"Multiple User Found"}""")))
        assertEquals(ServiceErrorType.OTP_RATE_LIMIT_EXCEEDED, getGenerateOtpErrorType(error(400, """{"error_description":"OTP Rate Limit Exceeded"}""")))
        // A 400 whose JSON has no known description defaults to OTP_USER_NOT_FOUND. A body that
        // does not parse gives UNKNOWN_ERROR instead.
        assertEquals(ServiceErrorType.OTP_USER_NOT_FOUND, getGenerateOtpErrorType(error(400, """{"error":1}""")))
        assertEquals(ServiceErrorType.UNKNOWN_ERROR, getGenerateOtpErrorType(error(400, "")))
        // Known text under any status other than 400 or 429 is ignored.
        assertEquals(ServiceErrorType.UNKNOWN_ERROR, getGenerateOtpErrorType(error(500, """{"error_description":"No User Found"}""")))
    }
}

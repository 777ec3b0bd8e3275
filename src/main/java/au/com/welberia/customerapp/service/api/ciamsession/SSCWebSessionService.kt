/*
 * Declares suspend Retrofit calls that check a session by sending a cookie header, and each
 * returns only the raw Response.
 */
package au.com.welberia.customerapp.service.api.ciamsession

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SSCWebSessionService {
    /**
     * "." resolves to the base URL itself, and encoded = true sends returnUrl exactly as given,
     * without escaping it.
     */
    @GET(".")
    suspend fun verifyCiamSession(
        @Query(
            value = "returnUrl",
            encoded = true
        ) returnUrl: String,
        @Header("Cookie") cookie: String,
    ): Response<Unit>

    @GET(VERIFY_PATH)
    suspend fun verifySession(@Header("Cookie") cookie: String): Response<Unit>

    companion object {
        const val ENDPOINT = "https://%s/api/authorization/"
        const val VERIFY_PATH = "session/verify"
        const val RETURN_URL = ENDPOINT + VERIFY_PATH
    }
}

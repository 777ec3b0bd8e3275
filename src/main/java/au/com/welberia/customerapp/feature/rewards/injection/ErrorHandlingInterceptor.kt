/*
 * OkHttp interceptor that logs the user out whenever a response comes back 401, unless the request
 * opted out; either way the response is returned unchanged.
 */
package au.com.welberia.customerapp.feature.rewards.injection

import au.com.welberia.customerapp.IAGApplication
import okhttp3.Interceptor
import okhttp3.Response

internal class ErrorHandlingInterceptor(private val iagApplication: IAGApplication) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The status is checked only after proceed, once the rest of the chain has run.
        val response = chain.proceed(request)

        if (response.code == 401) {
            // Requests can opt out of the global 401 handling through the CUSTOM header
            if (!request.headers.values("CUSTOM")
                    .contains("DO_NOT_HANDLE_AUTH_ERROR")
            ) {
                iagApplication.logoutUser()
            }
        }
        return response
    }
}

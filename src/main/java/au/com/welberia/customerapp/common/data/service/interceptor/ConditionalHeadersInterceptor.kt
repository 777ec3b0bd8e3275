/*
 * Adds a session id header when one was given at construction. It also adds an auth-session header
 * with the current auth state's access token when the request already has an Authorization header
 * containing Bearer. A failure while reading the auth state never fails the request.
 */
package au.com.welberia.customerapp.common.data.service.interceptor

import au.com.welberia.customerapp.common.data.service.interceptor.AuthorizationHeader.BEARER
import au.com.welberia.customerapp.common.data.service.interceptor.ConditionalHeaders.AUTH_SESSION
import au.com.welberia.customerapp.common.data.service.interceptor.ConditionalHeaders.X_IAG_SESSION_ID
import app.auth.AuthStateHolder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ConditionalHeadersInterceptor(
    private val xIagSessionId: String?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url.newBuilder().build()
        val requestBuilder = originalRequest.newBuilder().url(url)

        // The same session id is added to every request that passes through this interceptor
        // instance.
        xIagSessionId?.let {
            requestBuilder.addHeader(X_IAG_SESSION_ID, it)
        }

        getAdditionalTokenIfRequired(originalRequest)?.let {
            requestBuilder.addHeader(it.first, it.second)
        }

        return chain.proceed(requestBuilder.build())
    }

    /**
     * Get the additional token, which is needed only when the request has a Bearer authorization header
     */
    private fun getAdditionalTokenIfRequired(request: Request): Pair<String, String>? {
        val authorizationHeaderExists =
            request.header(AuthorizationHeader.AUTHORIZATION)?.contains(BEARER) ?: false

        // Reading the current auth state may throw; treat that as no token
        val originalIdToken = runCatching {
            AuthStateHolder.defaultConfig.currentState().accessToken
        }.getOrNull()
        // Example: with Authorization 'Bearer abc' and access token 'xyz', the request gets
        // X-Iag-Auth-Session: xyz; an empty token adds nothing.
        return if (authorizationHeaderExists && !originalIdToken.isNullOrEmpty()) {
            Pair(AUTH_SESSION, originalIdToken)
        } else {
            null
        }
    }
}

package au.com.welberia.customerapp.common.data.service.interceptor

import au.com.welberia.customerapp.common.data.service.interceptor.AuthorizationHeader.AUTHORIZATION
import au.com.welberia.customerapp.common.data.service.interceptor.AuthorizationHeader.BEARER
import au.com.welberia.customerapp.repository.TokenRepository
import kotlinx.coroutines.runBlocking
import au.com.welberia.customerapp.common.logging.ErrorLogger
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(
    private val ciamRepository: TokenRepository,
    private val oauthTokenRequestOrchestrator: OauthTokenRequestOrchestrator,
    private val errorLogger: ErrorLogger,
    private val isLegacyNetworkModule: Boolean = false
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url.newBuilder().build()
        val requestBuilder = originalRequest.newBuilder().url(url)
        // A preexisting Authorization header marks the request as needing authentication.
        val isAuthenticationRequired = originalRequest.headers[AUTHORIZATION] != null

        // Abort if Authentication was not required
        if (isLegacyNetworkModule && !isAuthenticationRequired) {
            return chain.proceed(requestBuilder.build())
        }

        // 1. We need to check if a refresh token operation is already in progress
        // 2. If 1 == true - we need to WAIT for it, then use the new accessToken instead
        // If 1 == false - we just call .getAcessToken
        runBlocking {
            // Holding the shared mutex makes this wait while a token refresh is in progress, so
            // the token read is the refreshed one.
            oauthTokenRequestOrchestrator.tokenRequestMutex.lock(this)
            try {
            // Get the access token
            val tokenResult = ciamRepository.getAccessToken(errorLogger)

            if (tokenResult.isSuccess()) {
                val accessToken = tokenResult.itemOrNull()
                // On failure or a null token the request goes out without a fresh Authorization
                // header.
                accessToken?.let {
                    // Remove the Authentication header if one already exists
                    if (isAuthenticationRequired) {
                        // Removed first so the request carries exactly one Authorization header.
                        requestBuilder.removeHeader(AUTHORIZATION)
                    }
                    requestBuilder.addHeader(
                        AUTHORIZATION,
                        "$BEARER $it"
                    )
                }
            }
            } finally {
            // Always released, even if getAccessToken throws, so later requests are not blocked.
            oauthTokenRequestOrchestrator.tokenRequestMutex.unlock(this)
            }
        }

        return chain.proceed(requestBuilder.build())
    }
}

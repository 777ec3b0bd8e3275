/*
 * Supplies CLP SDK credentials that stay valid for more than an hour. Credentials from
 * AuthStateHolder.defaultConfig are returned as they are when their expiresAt is far enough ahead.
 * Otherwise getAccessToken is called with true, and its callback resumes the suspended caller; a
 * failed refresh yields null instead of throwing.
 */
package au.com.welberia.customerapp.feature.authwebview.data

import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.feature.contacthistory.data.GetRemoteApigeeToken
import app.auth.AuthStateHolder
import au.com.welberia.customerapp.common.logging.ErrorLogger
import kotlinx.coroutines.suspendCancellableCoroutine
import au.com.welberia.clp.sdk.auth.model.CLPSdkAuthCredentials
import kotlin.coroutines.resume

class CiamCredentialsRepository(private val errorLogger: ErrorLogger) {

    // 1 hour
    private val tokenExpirationThresholdInMillis = 60 * 60 * 1000

    /**
     * check expiration time of [CLPSdkAuthCredentials]
     * and retrieve new tokens if they expire within the threshold
     */
    suspend fun getFreshTokensIfNeeded(): CLPSdkAuthCredentials? =
        suspendCancellableCoroutine { continuation ->
            val tokens = AuthStateHolder.defaultConfig.getCredentials()
            val tokensExpiryInMillis = tokens.expiresAt
            val currentTimeInMillis = System.currentTimeMillis()
            val willExpiredInMillis = tokensExpiryInMillis - currentTimeInMillis

            // The comparison is strict, so credentials with exactly 3,600,000 ms left are
            // refreshed, while 90 minutes left returns the stored ones.
            if (willExpiredInMillis > tokenExpirationThresholdInMillis) {
                continuation.resume(tokens).also {
                    // Leaving here keeps getAccessToken from running and resuming the continuation
                    // a second time.
                    return@suspendCancellableCoroutine
                }
            }

            AuthStateHolder.defaultConfig.getAccessToken(
                onSuccess = { newTokens -> continuation.resume(newTokens, cancellationHandler) },
                onFailure = { continuation.resume(null, cancellationHandler) },
                true,
            )

        }

    /**
     * This is passed with each resume, and only logs the cancellation cause.
     */
    private val cancellationHandler = { cause: Throwable ->
        errorLogger.log(
            tag = GetRemoteApigeeToken.TAG,
            message = "executeWithFreshTokens cancelled",
            throwable = cause,
        )
    }
}

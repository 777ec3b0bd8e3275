/*
 * Holds a thread-safe retry counter for token refreshes, along with a fixed cap that callers
 * compare against.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.data

import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps count of token refresh retries.
 */
class RefreshTokenRetryRepository {
    private val tokenRetryCounter = AtomicInteger()

    /**
     * Returns the new count, so the first call after a reset yields 1.
     */
    fun incrementAndGet(): Int {
        return tokenRetryCounter.incrementAndGet()
    }

    fun reset() {
        tokenRetryCounter.set(0)
    }

    companion object {
        const val MAX_TOKEN_RETRY_ATTEMPTS = 3
    }
}

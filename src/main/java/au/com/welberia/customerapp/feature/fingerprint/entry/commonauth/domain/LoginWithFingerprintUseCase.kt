/*
 * Contract for logging in after fingerprint authentication, with typed failures.
 */
package au.com.welberia.customerapp.feature.fingerprint.entry.commonauth.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.service.exception.ServiceErrorType

interface LoginWithFingerprintUseCase {
    /**
     * Logs in the user
     */
    suspend fun login(): TaskResult<Unit, FingerprintLoginError>
    /**
     * Sealed, so a when over it must handle both a service-reported failure and an arbitrary
     * throwable.
     */
    sealed class FingerprintLoginError {
        data class LoginError(val serviceErrorType: ServiceErrorType) : FingerprintLoginError()
        data class UnknownError(val cause: Throwable) : FingerprintLoginError()
    }
}

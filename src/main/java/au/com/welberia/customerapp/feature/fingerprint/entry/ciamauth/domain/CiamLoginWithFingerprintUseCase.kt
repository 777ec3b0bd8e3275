/*
 * Completes a fingerprint login by delegating to the shared login finalisation. On success it
 * records a contact-history action, and on failure it wraps the service error in the fingerprint
 * error type.
 */
package au.com.welberia.customerapp.feature.fingerprint.entry.ciamauth.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.fingerprint.entry.commonauth.domain.LoginWithFingerprintUseCase
import au.com.welberia.customerapp.feature.fingerprint.entry.commonauth.domain.LoginWithFingerprintUseCase.FingerprintLoginError
import au.com.welberia.customerapp.feature.login.commonauth.domain.FinalizeLoginUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager

class CiamLoginWithFingerprintUseCase(
    private val finalizeLoginUseCase: FinalizeLoginUseCase,
    private val contactHistoryManager: ContactHistoryManager
) : LoginWithFingerprintUseCase {

    override suspend fun login():
        TaskResult<Unit, FingerprintLoginError> {
        // The when has no else branch, so Success and Failure cover every finalisation outcome,
        // and each maps to exactly one result.
        return when (val loginResult = finalizeLoginUseCase.execute()) {
            is TaskResult.Success -> {
                // Recorded only after finalisation succeeds, so a failed attempt leaves no
                // fingerprint-login entry.
                contactHistoryManager.recordAction(ContactHistoryAction.FINGERPRINT_LOGIN)
                TaskResult.Success(Unit)
            }
            is TaskResult.Failure -> TaskResult.failure<Unit, FingerprintLoginError>(FingerprintLoginError.LoginError(loginResult.error))
        }
    }
}

/*
 * Logs a user in by PIN: it reads the stored encrypted PIN and IV, decrypts them, and compares the
 * result with the entered PIN. Only a match finalizes the login and records a PIN-login contact
 * history action; other outcomes map to typed PinLoginError values.
 */
package au.com.welberia.customerapp.feature.pin.entry.common.ciamauth.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.login.commonauth.domain.FinalizeLoginUseCase
import au.com.welberia.customerapp.feature.pin.common.commonauth.data.CryptoManager
import au.com.welberia.customerapp.feature.pin.common.commonauth.domain.datainterface.PinRepository
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.LoginWithPinUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager

internal class CiamLoginWithPinUseCase(
    private val pinRepository: PinRepository,
    private val cryptoManager: CryptoManager,
    private val finalizeLoginUseCase: FinalizeLoginUseCase,
    private val contactHistoryManager: ContactHistoryManager,
) :
    LoginWithPinUseCase {

    /**
     * Wraps a failure from finalizeLoginUseCase in LoginError, and records contact history only
     * after success.
     */
    private suspend fun completeLogin(): TaskResult<Unit, LoginWithPinUseCase.PinLoginError> {
        return when (val result = finalizeLoginUseCase.execute()) {
            is TaskResult.Success -> {
                contactHistoryManager.recordAction(ContactHistoryAction.PIN_LOGIN)
                return TaskResult.Success(Unit)
            }
            is TaskResult.Failure -> TaskResult.Failure(
                LoginWithPinUseCase.PinLoginError.LoginError(result.error),
            )
        }
    }

    override suspend fun login(pin: String): TaskResult<Unit, LoginWithPinUseCase.PinLoginError> {
        val pinAndIv = pinRepository.getEncryptedPinAndIv()
            ?: return TaskResult.failure(LoginWithPinUseCase.PinLoginError.NoPinSetup)
        // first is the ciphertext and second the IV, the same order that CryptoManager.encrypt
        // returns.
        val decryptedPin = cryptoManager.decrypt(pinAndIv.first, pinAndIv.second)
        return if (decryptedPin == pin) {
            completeLogin()
        } else {
            TaskResult.failure(LoginWithPinUseCase.PinLoginError.IncorrectPin)
        }
    }
}

/*
 * Defines PIN login as a suspending call that returns either success with no value or one of three
 * typed failures.
 */
package au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.service.exception.ServiceErrorType

interface LoginWithPinUseCase {

    suspend fun login(pin: String): TaskResult<Unit, PinLoginError>

    /**
     * A sealed class lets a when over the error cover every case; only LoginError carries data,
     * the service error type.
     */
    sealed class PinLoginError {
        object IncorrectPin : PinLoginError()
        object NoPinSetup : PinLoginError()
        data class LoginError(val serviceErrorType: ServiceErrorType) : PinLoginError()
    }
}

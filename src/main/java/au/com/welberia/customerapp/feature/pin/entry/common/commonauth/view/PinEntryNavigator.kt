/*
 * Declares where a PIN entry screen can route after an attempt: success, service failure, too many
 * wrong PINs, no PIN set up, or email and password login.
 */
package au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view

import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.CoroutineScope

interface PinEntryNavigator {
    fun navigateToMultipleIncorrectPinEntries()
    fun navigateToPinLoginSuccess()
    fun navigateToPinLoginFailure(serviceErrorType: ServiceErrorType)
    fun navigateToNoPinSetupError()
    /**
     * The caller supplies the coroutine scope this switch runs in.
     */
    fun navigateToEmailAndPasswordLogin(coroutineScope: CoroutineScope)
}

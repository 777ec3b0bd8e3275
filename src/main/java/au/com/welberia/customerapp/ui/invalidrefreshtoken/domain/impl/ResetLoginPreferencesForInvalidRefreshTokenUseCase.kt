/*
 * Puts stored login settings back to plain username-and-password login. It clears the saved
 * encrypted password, the fingerprint password and the PIN data, turns fingerprint login off and
 * marks the easy-login preferences message to show again.
 */
package au.com.welberia.customerapp.ui.invalidrefreshtoken.domain.impl

import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.ui.login.LoginMethod

class ResetLoginPreferencesForInvalidRefreshTokenUseCase(private val appSettings: AppSettings) {

    fun resetLoginPreferences() {
        appSettings.setLoginPreferencesMessageDismissed(false)
        appSettings.encryptedPassword = null
        appSettings.fingerprintPassword = null
        appSettings.loginMethod = LoginMethod.USERNAME_PASSWORD
        appSettings.clearEncryptedPinAndIv()
        appSettings.fingerprintLoginEnabled = false
        appSettings.showEasyLoginPreferencesOnLogin = true
    }
}

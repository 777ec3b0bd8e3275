/*
 * Returns the easy-login settings to their defaults. It clears the encrypted password, fingerprint
 * password and encrypted PIN with IV, sets the login method back to username and password,
 * disables fingerprint login, and marks the preferences message as not dismissed so the on-login
 * preferences prompt shows again.
 */
package au.com.welberia.customerapp.feature.login.commonauth.domain.impl

import au.com.welberia.customerapp.feature.login.commonauth.domain.ResetEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.ui.login.LoginMethod

/**
 * Provides functionality on resetting values for easy login.
 */
class ResetEasyLoginPreferencesUseCaseImpl(private val appSettings: AppSettings) :
    ResetEasyLoginPreferencesUseCase {
    override fun resetEasyLoginPreferences() {
        appSettings.setLoginPreferencesMessageDismissed(false)
        appSettings.encryptedPassword = null
        appSettings.fingerprintPassword = null
        appSettings.loginMethod = LoginMethod.USERNAME_PASSWORD
        appSettings.clearEncryptedPinAndIv()
        appSettings.showEasyLoginPreferencesOnLogin = true
        appSettings.fingerprintLoginEnabled = false
    }
}

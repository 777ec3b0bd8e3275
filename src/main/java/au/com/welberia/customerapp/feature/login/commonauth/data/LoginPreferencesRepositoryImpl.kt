/*
 * Adapts the AppSettings store to the LoginPreferencesRepository interface, so each property read
 * and setter call passes straight through to the matching AppSettings value. The one conversion is
 * the last login auth type: it is stored as the OAuthProvider enum name and parsed back on read.
 */
package au.com.welberia.customerapp.feature.login.commonauth.data

import app.auth.OAuthProvider
import au.com.welberia.customerapp.common.logging.logTag
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.ui.login.LoginMethod
import au.com.welberia.customerapp.common.logging.ErrorLogger
import androidx.annotation.Keep

internal class LoginPreferencesRepositoryImpl(
    private val appSettings: AppSettings,
    private val logger: ErrorLogger
) : LoginPreferencesRepository {

    @get:Keep
    override val loginMethod: LoginMethod
        get() = appSettings.loginMethod

    override val fingerprintLoginEnabled: Boolean
        get() = appSettings.fingerprintLoginEnabled

    /**
     * Returns null when nothing is stored, and also when the stored name matches no OAuthProvider
     * constant. That parse failure is logged rather than thrown, so callers only ever see a
     * provider or null.
     */
    override val lastLoginAuthType: OAuthProvider?
        get() = appSettings.getLastLoginAuthType()?.let {
            try {
                OAuthProvider.valueOf(it)
            } catch (e: IllegalArgumentException) {
                logger.log(logTag, "Could not convert last logged auth type", e)
                null
            }
        }

    override fun incrementLoginCount() {
        appSettings.loginCount = appSettings.loginCount + 1
    }

    override fun setFingerprintLoginEnabled(isEnabled: Boolean) {
        appSettings.fingerprintLoginEnabled = isEnabled
    }

    override fun setLastLoginAuthType(oauthProvider: OAuthProvider) {
        // Stores the enum constant name, which is the form that valueOf in lastLoginAuthType
        // parses back.
        appSettings.setLastLoginAuthType(oauthProvider.name)
    }

    @Keep
    override fun setLoginMethod(loginMethod: LoginMethod) {
        appSettings.loginMethod = loginMethod
    }

    override fun setShowEasyLoginPreferencesOnLogin(shouldShow: Boolean) {
        appSettings.showEasyLoginPreferencesOnLogin = shouldShow
    }

    override fun shouldShowEasyLoginPreferencesOnLogin(): Boolean {
        return appSettings.showEasyLoginPreferencesOnLogin
    }
}

package au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface

import app.auth.OAuthProvider
import au.com.welberia.customerapp.ui.login.LoginMethod
import androidx.annotation.Keep

/**
 * A storage class responsible for the login preferences of a user.
 */
interface LoginPreferencesRepository {

    @get:Keep
    val loginMethod: LoginMethod

    val fingerprintLoginEnabled: Boolean

    /**
     * Null when no provider was saved or the saved value cannot be parsed into an OAuthProvider.
     */
    val lastLoginAuthType: OAuthProvider?

    /**
     * Increments the login count by 1
     */
    fun incrementLoginCount()

    fun setFingerprintLoginEnabled(isEnabled: Boolean)

    /**
     * The value read back through lastLoginAuthType.
     */
    fun setLastLoginAuthType(oauthProvider: OAuthProvider)

    @Keep
    fun setLoginMethod(loginMethod: LoginMethod)

    fun setShowEasyLoginPreferencesOnLogin(shouldShow: Boolean)

    /**
     * Pairs with setShowEasyLoginPreferencesOnLogin; reset to true by the easy-login reset.
     */
    fun shouldShowEasyLoginPreferencesOnLogin(): Boolean
}

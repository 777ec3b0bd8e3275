package au.com.welberia.customerapp.feature.login.commonauth.domain

/**
 * Provides functionality for resetting app user.
 */
interface ResetUserUseCase {
    /**
     * Clears stored user data for the app user.
     */
    fun resetUser()
}

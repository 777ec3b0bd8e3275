package au.com.welberia.customerapp.feature.login.commonauth.domain

/**
 * A class responsible for executing the logout operation.
 */
interface LogoutManager {

    /**
     * Executes the logout operation.
     */
    fun logout()

    /**
     * Ends the current session; does nothing by default.
     */
    fun endSession() {}
}

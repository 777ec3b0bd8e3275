/*
 * Navigation contract for reaching the first login screen, either normally or after a user reset,
 * and for popping the back stack.
 */
package au.com.welberia.customerapp.feature.login.commonauth.view

interface LoginFirstScreenNavigator {
    fun navigateToFirstLoginScreen()

    fun navigateToFirstScreenOnUserReset()

    fun popBackStack(destinationId: Int, inclusive: Boolean)
}

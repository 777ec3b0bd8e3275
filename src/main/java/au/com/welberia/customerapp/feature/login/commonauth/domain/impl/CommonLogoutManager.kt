/*
 * Implements logout by delegating to LoginService; endSession is not overridden, so it keeps the
 * interface's empty default.
 */
package au.com.welberia.customerapp.feature.login.commonauth.domain.impl

import au.com.welberia.customerapp.feature.login.commonauth.domain.LogoutManager
import au.com.welberia.customerapp.service.login.LoginService

class CommonLogoutManager(
    private val loginService: LoginService
) : LogoutManager {
    override fun logout() {
        loginService.logout()
    }
}

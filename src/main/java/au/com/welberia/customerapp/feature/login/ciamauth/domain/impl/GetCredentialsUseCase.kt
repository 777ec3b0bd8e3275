/*
 * Reads credentials from the shared AuthStateHolder default configuration.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.domain.impl

import app.auth.AuthStateHolder

class GetCredentialsUseCase()  {
    fun execute() = AuthStateHolder.defaultConfig.getCredentials()
}

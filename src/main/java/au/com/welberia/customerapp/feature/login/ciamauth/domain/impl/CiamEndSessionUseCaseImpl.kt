/*
 * Ends the CIAM session through the repository, except for logout requests when the configured
 * OAuth provider is OKTA, which succeed at once without calling it.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.domain.impl

import app.auth.OAuthProvider
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamEndSessionUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.CiamRepository

class CiamEndSessionUseCaseImpl(
  private val getOathProviderUseCase: GetOathProviderUseCase,
  private val repository: CiamRepository
) : CiamEndSessionUseCase {
  override suspend operator fun invoke(isLogoutRequest: Boolean): TaskResult<Boolean, CiamAuthError> {

    // Both conditions must hold; a non-logout call under OKTA, or a logout under any other
    // provider, still goes to the repository.
    if ((isLogoutRequest && getOathProviderUseCase() == OAuthProvider.OKTA)) {
      // On log out - this will have no errors that require handling
      // on log out, always succeed
      return TaskResult.success(true)
    }
    return repository.endSession()
  }
}

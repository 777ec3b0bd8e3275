/*
 * Answers whether the OAuth configuration has changed since the user last authorized by returning
 * CiamRepository's hasOauthConfigChangedSinceLastAuthorization result unchanged, with no logic of
 * its own.
 */
package au.com.welberia.customerapp.feature.login.commonauth.domain.impl

import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.CiamRepository
import au.com.welberia.customerapp.feature.login.commonauth.domain.HasAuthConfigChangedSinceLastAuthorizationUseCase

internal class HasAuthConfigChangedSinceLastAuthorizationUseCaseImpl(
    private val ciamRepository: CiamRepository
) : HasAuthConfigChangedSinceLastAuthorizationUseCase {

    override fun invoke() =
        ciamRepository.hasOauthConfigChangedSinceLastAuthorization()
}

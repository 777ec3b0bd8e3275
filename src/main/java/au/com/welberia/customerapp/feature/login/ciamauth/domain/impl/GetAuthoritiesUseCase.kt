/*
 * Passes a token to the repository to fetch the user's authorities, adding no logic of its own.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.domain.impl

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.authority.Authorities
import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.GetAuthoritiesRepository
import au.com.welberia.customerapp.service.exception.ServiceErrorType

class GetAuthoritiesUseCase(
    private val getAuthoritiesRepository: GetAuthoritiesRepository
) {
    /**
     * Suspends until the repository returns; success or a ServiceErrorType failure is passed
     * through unchanged.
     */
    suspend fun execute(token: String): TaskResult<Authorities, ServiceErrorType> =
        getAuthoritiesRepository.getAuthorities(token)
}

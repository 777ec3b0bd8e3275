package au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.authority.Authorities
import au.com.welberia.customerapp.feature.login.ciamauth.data.GetRemoteAuthorities
import au.com.welberia.customerapp.service.exception.ServiceErrorType

/**
 * Repository to give us feature toggling capabilities
 *
 * @param getRemoteAuthorities Gets remote authorities.
 */
class GetAuthoritiesRepository(private val getRemoteAuthorities: GetRemoteAuthorities) {
    /**
     * Get the feature toggle states from platform using access token.
     */
    suspend fun getAuthorities(token: String): TaskResult<Authorities, ServiceErrorType> =
        getRemoteAuthorities.getAuthorities(token)
}

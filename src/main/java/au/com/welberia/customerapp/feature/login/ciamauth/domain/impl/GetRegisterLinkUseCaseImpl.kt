/*
 * Finds the registration link among the links held by the cache provider.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.domain.impl

import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.feature.login.ciamauth.domain.GetRegisterLinkUseCase
import au.com.welberia.customerapp.service.manager.CacheProvider

class GetRegisterLinkUseCaseImpl (private val cacheProvider: CacheProvider) : GetRegisterLinkUseCase{
    override suspend fun invoke(): Link?
    {
       // Gives the first link named register, or null if the cache holds no links or none match.
       return cacheProvider.links?.links?.firstOrNull {
            it.linkName == LinkName.register
        }
    }
}

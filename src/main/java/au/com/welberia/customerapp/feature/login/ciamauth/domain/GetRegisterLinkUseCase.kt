package au.com.welberia.customerapp.feature.login.ciamauth.domain

import au.com.welberia.customerapp.core.datamodels.links.Link

/**
 * Use case to get the link to register.
 */
interface GetRegisterLinkUseCase {

    /**
     * Get the link to register.
     */
    suspend operator fun invoke(): Link?
}

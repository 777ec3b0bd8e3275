package au.com.welberia.customerapp.feature.login.ciamauth.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamLoginAndRegisterUseCaseImpl

/**
 * Use case for registering through CIAM.
 */
interface CiamRegisterUseCase {

    /**
     * Register through CIAM.
     */
    suspend fun register(): TaskResult<Boolean, CiamLoginAndRegisterUseCaseImpl.CiamLoginError>
}

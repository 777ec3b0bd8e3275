package au.com.welberia.customerapp.feature.login.ciamauth.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamLoginAndRegisterUseCaseImpl

/**
 * Use case for logging in through CIAM.
 */
interface CiamLoginUseCase {

    /**
     * Login through CIAM.
     */
    suspend fun login(): TaskResult<Boolean, CiamLoginAndRegisterUseCaseImpl.CiamLoginError>
}

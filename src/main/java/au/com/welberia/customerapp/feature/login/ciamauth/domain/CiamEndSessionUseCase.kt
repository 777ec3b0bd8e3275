package au.com.welberia.customerapp.feature.login.ciamauth.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamAuthError

/**
 * Use case for ending a session through CIAM.
 */
interface CiamEndSessionUseCase {
    /**
     * End session through CIAM.
     */
    suspend operator fun invoke(isLogoutRequest: Boolean): TaskResult<Boolean, CiamAuthError>
}

package au.com.welberia.customerapp.feature.login.commonauth.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.service.exception.ServiceErrorType

/**
 * Provides functionality for completing the final part of a login flow.
 */
interface FinalizeLoginUseCase {
    /**
     * Completes the last part of a login flow, returning a Boolean on success or a
     * ServiceErrorType on failure.
     */
    suspend fun execute(): TaskResult<Boolean, ServiceErrorType>
}

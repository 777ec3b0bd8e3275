/*
 * Declares the one suspending operation that switches document delivery to post, returning Unit or
 * a ServiceErrorType.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.service.exception.ServiceErrorType

/**
 * Document Preferences - Switch to Post
 */
interface SwitchToPostUseCase {

    suspend fun switchToPost(): TaskResult<Unit, ServiceErrorType>
}

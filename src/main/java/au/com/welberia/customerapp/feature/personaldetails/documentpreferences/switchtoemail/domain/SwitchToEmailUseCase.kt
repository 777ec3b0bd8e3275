/*
 * Declares one suspending operation that switches document delivery to the given email address.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.service.exception.ServiceErrorType

interface SwitchToEmailUseCase {
    suspend fun switchToEmail(email: String): TaskResult<Unit, ServiceErrorType>
}

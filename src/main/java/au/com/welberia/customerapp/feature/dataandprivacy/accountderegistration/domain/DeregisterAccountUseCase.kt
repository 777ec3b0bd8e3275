/*
 * Domain entry point for deregistering the account; it only delegates to the injected service.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.domain.datainterface.DeregisterAccountService
import au.com.welberia.customerapp.service.exception.ServiceErrorType

class DeregisterAccountUseCase(private val service: DeregisterAccountService) {
    /**
     * Returns the service's TaskResult unchanged, with no mapping or retry.
     */
    suspend fun deregister(): TaskResult<Unit, ServiceErrorType> = service.deregister()
}

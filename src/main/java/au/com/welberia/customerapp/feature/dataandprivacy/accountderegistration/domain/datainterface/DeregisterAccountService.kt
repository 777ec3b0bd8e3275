/*
 * Contract the domain layer calls to deregister the account, reporting failure as a
 * ServiceErrorType value.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.domain.datainterface

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.service.exception.ServiceErrorType

interface DeregisterAccountService {
    suspend fun deregister(): TaskResult<Unit, ServiceErrorType>
}

/*
 * Base class for the application-service calls. Subclasses build their call from the Koin-injected
 * ApplicationClient, and ApiService runs it with the given callbacks.
 */
package au.com.welberia.customerapp.service.api.applicationservice

import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import org.koin.core.component.inject
import retrofit2.Response

abstract class ApplicationService<T>(
    onSuccess: (T) -> Unit,
    onFail: ((ServiceErrorType) -> Unit)?
) : ApiService<T>(onSuccess, onFail, false) {
    internal val applicationClient: ApplicationClient by inject()

    override fun translateError(response: Response<T>): ServiceErrorType {
        // Every error response maps to UNKNOWN_ERROR, whatever its status code.
        return ServiceErrorType.UNKNOWN_ERROR
    }
}

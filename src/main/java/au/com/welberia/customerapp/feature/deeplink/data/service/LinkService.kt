/*
 * Base class for deep-link API calls that supplies an injected LinkClient for subclasses to build
 * calls from and maps failed responses to error types.
 */
package au.com.welberia.customerapp.feature.deeplink.data.service

import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import org.koin.core.component.inject
import retrofit2.Response

abstract class LinkService<T>(
    onSuccess: (T) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?,
    runInBackground: Boolean = false
) : ApiService<T>(onSuccess, onFailed, true, runInBackground) {

    val linkClient: LinkClient by inject()

    override fun translateError(response: Response<T>): ServiceErrorType {
        return when (response.code()) {
            // Only 401 is told apart; any other code, such as 403 or 500, becomes UNKNOWN_ERROR.
            401 -> ServiceErrorType.TOKEN_EXPIRED
            else -> ServiceErrorType.UNKNOWN_ERROR
        }
    }
}

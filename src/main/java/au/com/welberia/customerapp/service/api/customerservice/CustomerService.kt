package au.com.welberia.customerapp.service.api.customerservice

import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import org.koin.core.component.inject
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Service class to handle the customer requests.
 *
 * @param T the datamodel expected as the result from the call made.
 */
abstract class CustomerService<T>(
    onSuccess: (T) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?,
    runInBackground: Boolean = false
) :
    ApiService<T>(onSuccess, onFailed, true, runInBackground) {

    /**
     * Resolved lazily through Koin, so each service instance gets the client on first getCall.
     */
    val customerClient: CustomerClient by inject()

    /**
     * This function translate the error code into relative error type.
     *
     * @param response the response from the service.
     * @return the appropriate error type.
     */
    override fun translateError(response: Response<T>): ServiceErrorType =
        when (response.code()) {
            // Only 401 is told apart; every other failing code, including 403 and 5xx, becomes
            // UNKNOWN_ERROR.
            HttpURLConnection.HTTP_UNAUTHORIZED -> ServiceErrorType.TOKEN_EXPIRED
            else -> ServiceErrorType.UNKNOWN_ERROR
        }
}

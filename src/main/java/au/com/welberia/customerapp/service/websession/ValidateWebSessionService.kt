/*
 * Base class for the web-session validation call. Subclasses build the request with the injected
 * OAuth client and cookie manager, and failed HTTP responses are mapped to service error types.
 */
package au.com.welberia.customerapp.service.websession

import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.api.oauthservice.OauthClient
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.manager.IAGCookieManager
import java.net.HttpURLConnection
import org.koin.core.component.inject
import retrofit2.Response

abstract class ValidateWebSessionService<T>(
    onSuccess: (T) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?,
) : ApiService<T>(onSuccess, onFailed, true) {
    val oauthClient: OauthClient by inject()
    val iagCookieManager: IAGCookieManager by inject()

    /**
     * A 503 maps to OUTAGE and a 401 to TOKEN_EXPIRED. Every other failing code maps to
     * UNKNOWN_ERROR.
     */
    override fun translateError(response: Response<T>): ServiceErrorType {
        return when (response.code()) {
            HttpURLConnection.HTTP_UNAVAILABLE -> ServiceErrorType.OUTAGE
            HttpURLConnection.HTTP_UNAUTHORIZED -> ServiceErrorType.TOKEN_EXPIRED
            else -> ServiceErrorType.UNKNOWN_ERROR
        }
    }
}

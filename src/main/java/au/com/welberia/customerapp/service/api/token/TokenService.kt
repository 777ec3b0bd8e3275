package au.com.welberia.customerapp.service.api.token

import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import org.koin.core.component.inject
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Abstract class for Token service
 *
 * @param onSuccess Callback action when service succeed.
 * @param onFailed Callback action when service failed.
 * @param runInBackground will determine if the service is running in background or display the loading screen
 * @property tokenClient client for Token
 * @constructor creates [TokenService]
 */
abstract class TokenService<T>(
  onSuccess: (T) -> Unit,
  onFailed: ((ServiceErrorType) -> Unit)?,
  runInBackground: Boolean = false
) : ApiService<T>(
  onSuccess, onFailed, true, runInBackground
) {
  /**
   * Resolved by Koin on first use, so the definition must exist before getCall runs.
   */
  val tokenClient: TokenClient by inject()

  /**
   * Only 401 is distinguished, as TOKEN_EXPIRED; 404 and all other failures become UNKNOWN_ERROR.
   */
  override fun translateError(response: Response<T>): ServiceErrorType {
    return when (response.code()) {
      HttpURLConnection.HTTP_UNAUTHORIZED -> ServiceErrorType.TOKEN_EXPIRED
      else -> ServiceErrorType.UNKNOWN_ERROR
    }
  }
}

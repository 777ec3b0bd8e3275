package au.com.welberia.customerapp.service.api.dynamicdata

import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import org.koin.core.component.inject
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Abstract class for dynamic data service
 *
 * @param onSuccess Callback action when service succeed.
 * @param onFailed Callback action when service failed.
 * @property dynamicDataClient client for dynamic data
 * @property runInBackground will determine if the service is running in background or display the loading screen
 * @constructor creates [DynamicDataService]
 */
abstract class DynamicDataService<T>(
  onSuccess: (T) -> Unit,
  onFailed: ((ServiceErrorType) -> Unit)?,
  runInBackground: Boolean = false
) : ApiService<T>(
  onSuccess = onSuccess,
  onFailed = onFailed,
  accessTokenRequired = true,
  runInBackground = runInBackground
) {

  /**
   * Injected lazily by Koin on first access, so the client must be registered in the module before
   * any call is built.
   */
  val dynamicDataClient: DynamicDataClient by inject()

  /**
   * Translate Error from Dynamic Data Service
   *
   * @return [ServiceErrorType]
   */
  override fun translateError(response: Response<T>): ServiceErrorType {
    // A 401 means the bearer token was rejected, which is reported as TOKEN_EXPIRED; every code
    // other than 401 and 404 becomes UNKNOWN_ERROR.
    return when (response.code()) {
      HttpURLConnection.HTTP_UNAUTHORIZED -> ServiceErrorType.TOKEN_EXPIRED
      HttpURLConnection.HTTP_NOT_FOUND -> ServiceErrorType.NOT_FOUND
      else -> ServiceErrorType.UNKNOWN_ERROR
    }
  }
}

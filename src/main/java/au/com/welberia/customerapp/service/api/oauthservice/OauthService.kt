package au.com.welberia.customerapp.service.api.oauthservice

import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.exception.getOauthServiceErrorType
import org.koin.core.component.inject
import retrofit2.Response

/**
 * Abstract class for Oauth service
 *
 * @param onSuccess Callback action when service succeed.
 * @param onFailed Callback action when service failed.
 * @param runInBackground will determine if the service is running in background or display the loading screen
 * @property oauthClient client for oAuth
 * @constructor creates [OauthService]
 */
abstract class OauthService<T>(
  onSuccess: (T) -> Unit,
  onFailed: ((ServiceErrorType) -> Unit)?,
  runInBackground: Boolean = false,
  accessTokenRequired: Boolean = false
) :
  ApiService<T>(onSuccess, onFailed, accessTokenRequired, runInBackground) {

  /**
   * Internal so that the anonymous subclasses in this module can build calls without exposing the
   * client outside it.
   */
  internal val oauthClient: OauthClient by inject()

  /**
   * Error mapping is delegated to a shared Oauth helper, so codes here are not mapped to the same
   * values as in the dynamic data or token services.
   */
  override fun translateError(response: Response<T>) = getOauthServiceErrorType(response)
}

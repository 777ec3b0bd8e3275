package app.session

import app.auth.tabs.SdkLogger
import app.auth.AuthConfig

/**
 * The repository used to call the logout API
 *
 * @property api [LogoutApi] The API interface used for logout
 * @property authConfig [AuthConfig] The configuration that supplies the logout request headers
 */
class SessionRepository(
  private val api: LogoutApi,
  private val authConfig: AuthConfig,
  private val logger: SdkLogger
) {
  /**
   * Calls the logout endpoint; a failure is logged and otherwise ignored
   *
   * @param idToken [String] Value sent in the logout request body
   */
  suspend fun logout(idToken: String?) {
    // Any Exception from the call, including a failed HTTP response, ends here, so logout never
    // throws to the caller.
    try {
      api.postLogout(
        headers = authConfig.endSessionRequestConfig.headers,
        request = OfferListItemBindingBase(idToken = idToken)
      )
    } catch (e: Exception) {
      // Only a fixed message is logged; the exception itself is dropped.
      logger.debug(
        logTag = "SessionRepository",
        message = "error on calling logout"
      )
    }
  }
}

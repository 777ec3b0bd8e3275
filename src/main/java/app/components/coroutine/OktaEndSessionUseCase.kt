/*
 * Ends a session by calling the repository's logout with the access token when there is one, and
 * otherwise logs a debug note; in both cases it reports isSessionClosed as false.
 */
package app.components.coroutine

import app.session.SessionRepository
import app.tokens.SessionTokens
import app.auth.tabs.SdkLogger
import app.logout.LogoutResult

internal class OktaEndSessionUseCase(
  private val client: SessionRepository,
  private val tokens: SessionTokens?,
  private val logger: SdkLogger
  ) {
  suspend fun endSession(): LogoutResult {
    val token = tokens?.accessToken
    if (token != null) {
      client.logout(token)
    } else {
      logger.debug("OktaEndSessionUseCase", "Access token not present, logout call was ignored")
    }
    return LogoutResult(isSessionClosed = false)
  }
}

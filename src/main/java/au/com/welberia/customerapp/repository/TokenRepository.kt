/*
 * Describes how callers get an access token. Implementers supply a coroutine call returning
 * credentials and a callback call returning the token string. A default overload wraps the
 * callback call, so a coroutine can wait for just the token string or a ServiceErrorType.
 */
package au.com.welberia.customerapp.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.login.ciamauth.domain.model.AuthCredentials
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.common.logging.ErrorLogger
import kotlinx.coroutines.suspendCancellableCoroutine

interface TokenRepository {
  suspend fun getAccessToken(): TaskResult<AuthCredentials, AppException>

  /**
   * Returns the Access token for a user
   * if the user is authorized to access the app
   */
  fun getAccessToken(
    onGetToken: (accessToken: String) -> Unit, onGettingTokenFailed:
      (serviceErrorType: ServiceErrorType) -> Unit
  )

  /**
   * Whichever callback fires resumes the coroutine with Success or Failure. If the coroutine was
   * already cancelled, the cause is logged under TAG instead.
   */
  suspend fun getAccessToken(errorLogger: ErrorLogger): TaskResult<String, ServiceErrorType> {
    return suspendCancellableCoroutine { continuation ->
      getAccessToken({ accessToken: String ->
        continuation.resume(TaskResult.Success(accessToken)) { cause: Throwable ->
          errorLogger.log(
            TAG,
            "getAccessToken cancelled",
            cause
          )
        }
      }, { serviceErrorType ->
        continuation.resume(TaskResult.Failure(serviceErrorType)) { cause: Throwable ->
          errorLogger.log(
            TAG,
            "getAccessToken cancelled",
            cause
          )
        }
      })
    }
  }

  private companion object {
    private const val TAG = "TokenRepository"
  }

}

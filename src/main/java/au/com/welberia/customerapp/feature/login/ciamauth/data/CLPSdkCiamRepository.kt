/*
 * Adapts a callback-based auth SDK, reached through the shared AuthStateHolder object, to the
 * app's CiamRepository contract. Each suspend operation wraps one SDK call in
 * suspendCancellableCoroutine and resumes with a TaskResult from whichever callback fires. SDK
 * exceptions become CiamAuthError variants, and only the generic variant is reported to the error
 * logger. Token requests pass the OAUTH_TOKEN refresh flag as forceRefresh. endSession instead
 * installs handlers on AuthStateHolder and then launches the SDK's AuthActivity.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.data

import android.app.Application
import android.content.Context
import android.content.Intent
import app.auth.AuthStateHolder
import app.auth.AuthMode
import au.com.welberia.customerapp.common.logging.ErrorLogger
import app.sdk.error.ClpSdkException
import app.sdk.error.ErrorCode
import au.com.welberia.customerapp.common.logging.logTag
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.login.ciamauth.data.model.toAuthCredentials
import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.CiamRepository
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamAuthError
import au.com.welberia.customerapp.feature.login.ciamauth.domain.model.AuthCredentials
import kotlinx.coroutines.suspendCancellableCoroutine

class CLPSdkCiamRepository(
    private val applicationContext: Application,
    private val errorLogger: ErrorLogger,
    private val refreshHandler: RefreshHandler
) : CiamRepository {

    override fun getFreshAccessToken(
        onSuccess: (String) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // The forceRefresh argument is evaluated when this call is made, so popRefreshFlag runs on
        // every token request, even one that later fails.
        AuthStateHolder.defaultConfig.getAccessToken(
            onSuccess = { authCredentials -> onSuccess(authCredentials.accessToken) },
            onFailure = { onFailure(it) },
            forceRefresh = refreshHandler.popRefreshFlag(AppRefreshType.OAUTH_TOKEN)
        )
    }

    /**
     * Unlike the callback variant, this returns the whole mapped credentials. Any SDK failure is
     * wrapped in AuthenticationException rather than mapped to a CiamAuthError.
     */
    override suspend fun getFreshAccessToken(): TaskResult<AuthCredentials, AppException> =
        suspendCancellableCoroutine { cont ->
            AuthStateHolder.defaultConfig.getAccessToken(
                onSuccess = { cont.resume(TaskResult.success(it.toAuthCredentials())) {
                    // This handler runs only if the coroutine was already cancelled when the
                    // result arrived. The result is dropped and the cancellation is logged.
                    errorLogger.log(logTag(this), "getFreshAccessToken cancelled", it)
                } },
                onFailure = { cont.resume(TaskResult.failure(AppException.AuthenticationException(it))) {
                    errorLogger.log(logTag(this), "getFreshAccessToken cancelled", it)
                } },
                forceRefresh = refreshHandler.popRefreshFlag(AppRefreshType.OAUTH_TOKEN)
            )
        }

    /**
     * The safe cast yields null for the known error codes, so the elvis returns early and nothing
     * is reported. Only GenericError reaches report, and even then it stays local because
     * shouldSendToServer is false.
     */
    private fun reportErrorIfApplicable(clpSdkException: ClpSdkException) {
        errorLogger.report(
            tag = logTag(this),
            throwable = (toCiamAuthError(clpSdkException) as? CiamAuthError.GenericError)?.error ?: return,
            shouldSendToServer = false,
        )
    }

    /**
     * For example, an exception whose errorType is USER_CANCELLATION maps to UserCancellation and
     * is not reported. Any code not listed becomes GenericError, which keeps the original
     * exception.
     */
    private fun toCiamAuthError(clpSdkException: ClpSdkException) = when (clpSdkException.errorType) {
        ErrorCode.USER_NO_BROWSER -> CiamAuthError.NoBrowserAvailable
        ErrorCode.USER_CANCELLATION -> CiamAuthError.UserCancellation
        ErrorCode.TOKEN_ERROR_EXPIRED -> CiamAuthError.IdTokenErrorExpired
        ErrorCode.TOKEN_ERROR_ISSUED_INVALID_TIME -> CiamAuthError.IdTokenErrorIssuedInvalidTime
        else -> CiamAuthError.GenericError(clpSdkException)
    }

    override suspend fun endSession(): TaskResult<Boolean, CiamAuthError> =
        suspendCancellableCoroutine { cont ->
            val context: Context = applicationContext

            // These handlers are stored on the shared AuthStateHolder object rather than passed
            // per call. The cast requires the SDK to deliver a Boolean.
            AuthStateHolder.onLogout = { success ->
                cont.resume(TaskResult.success<Boolean, CiamAuthError>(success as Boolean)) {
                    errorLogger.log(logTag(this), "CLPSdk.endSession cancelled", it)
                }
            }

            // The logout flow reports failures through onLoginFailure, so the same mapping and
            // reporting as login applies. The handler casts the error to ClpSdkException.
            AuthStateHolder.onLoginFailure = { error ->
                reportErrorIfApplicable(error as ClpSdkException)

                cont.resume(TaskResult.failure<Boolean, CiamAuthError>(toCiamAuthError(error))) {
                    errorLogger.log(logTag(this), "CLPSdk.endSession error", it)
                }
            }

            // Opens the SDK auth screen in end-session mode; the callbacks above receive the result.
            val intent = Intent(context, AuthActivity::class.java)
            intent.putExtra("AUTH_MODE", AuthMode.END_SESSION)
            // The activity is started from an Application context, not an Activity, so Android
            // requires NEW_TASK here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    override fun hasOauthConfigChangedSinceLastAuthorization(): Boolean =
        try {
            AuthStateHolder.defaultConfig.hasConfigurationChanged()
        } catch (exception: Exception) {
            errorLogger.log(logTag(this), "Error on checking auth sdk last configuration", exception)
            // Any exception while checking counts as "changed", so callers treat the stored
            // configuration as stale rather than trusting it.
            true
        }

    /**
     * Generic errors are reported before the coroutine resumes, so they are logged even if the
     * caller has been cancelled.
     */
    override suspend fun login(): TaskResult<Unit, CiamAuthError> =
        suspendCancellableCoroutine { cont ->
            AuthStateHolder.defaultConfig.startAuth(
                context = applicationContext,
                authMode = AuthMode.LOGIN,
                onSuccess = { cont.resume(TaskResult.success(Unit)) {
                    errorLogger.log(logTag(this), "CLPSdk.login cancelled", it)
                } },
                onFailure = {
                    reportErrorIfApplicable(it)
                    cont.resume(TaskResult.failure(toCiamAuthError(it))) {
                        errorLogger.log(logTag(this), "CLPSdk.login cancelled", it)
                        // Only in login's cancelled-failure path is the exception also reported
                        // locally; register's equivalent path only logs.
                        errorLogger.report(
                            tag = logTag(this),
                            throwable = it,
                            shouldSendToServer = false,
                        )
                    }
                }
            )
        }

    /**
     * Mirrors login, but uses REGISTER mode in the SDK auth flow.
     */
    override suspend fun register(): TaskResult<Unit, CiamAuthError> =
        suspendCancellableCoroutine { cont ->
            AuthStateHolder.defaultConfig.startAuth(
                context = applicationContext,
                authMode = AuthMode.REGISTER,
                onSuccess = { cont.resume(TaskResult.success(Unit)) {
                    errorLogger.log(logTag(this), "CLPSdk.register cancelled", it)
                } },
                onFailure = {
                    reportErrorIfApplicable(it)
                    cont.resume(TaskResult.failure(toCiamAuthError(it))) {
                        errorLogger.log(logTag(this), "CLPSdk.register cancelled", it)
                    }
                }
            )
        }
}

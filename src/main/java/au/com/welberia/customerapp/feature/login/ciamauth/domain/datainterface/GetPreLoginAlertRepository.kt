/*
 * Turns the callback-based getMessages service into a suspend call that returns the pre-login
 * banner messages as a TaskResult. A success with a body becomes a success. A success without a
 * body becomes a failure with a null error, and onFail becomes a failure carrying the service
 * error type. The continuation is cancellable, and each resume passes a lambda that logs the cause
 * when the result arrives after cancellation.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.feature.login.ciamauth.data.model.DataPreloginMessages
import au.com.welberia.customerapp.service.api.applicationservice.getMessages
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.suspendCancellableCoroutine
import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetPreLoginAlertRepository(
    private val errorLogger: ErrorLogger
) {

    suspend fun getBannerAlerts(): TaskResult<DataPreloginMessages, ServiceErrorType?> {
        // The callbacks are registered before runService starts the request.
        return suspendCancellableCoroutine { continuation ->

            /** Get the alert banners to display on the pre-login screen */
            getMessages(
                onSuccess = { preLoginMessages ->
                    // A success with no body counts as a failure, which shows no banner.
                    val result: TaskResult<DataPreloginMessages, ServiceErrorType?> =
                        preLoginMessages?.let { TaskResult.success(it) } ?: TaskResult.failure(null)
                    continuation.resume(result) {
                        // This runs only when the coroutine was already cancelled as the success
                        // result arrived.
                        errorLogger.log(
                            this.TAG,
                            "getMessages error",
                            it
                        )
                    }
                },
                onFail = { serviceErrorType ->
                    continuation.resume(TaskResult.failure<DataPreloginMessages, ServiceErrorType?>(serviceErrorType)) {
                        // This runs only when the coroutine was already cancelled as the failure
                        // arrived.
                        errorLogger.log(
                            this.TAG,
                            "getMessages cancelled",
                            it
                        )
                    }
                }
            ).runService()
        }
    }
}

/*
 * Turns the callback-based contact token service into a suspend call. The service runs once, and
 * its success or failure callback resumes a cancellable continuation with a TaskResult.
 */
package au.com.welberia.customerapp.feature.contacthistory.data

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.apigee.ApigeeToken
import au.com.welberia.customerapp.service.apigee.getContactApigeeToken
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.suspendCancellableCoroutine
import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetRemoteApigeeToken(private val errorLogger: ErrorLogger) {
    companion object {
        private const val TAG = "GetRemoteApigee"
    }

    /**
     * Whichever callback fires resumes the continuation. If the coroutine was already cancelled by
     * then, the result is dropped and the cause is logged under TAG.
     */
    suspend fun getApigeeToken() = suspendCancellableCoroutine<TaskResult<ApigeeToken, ServiceErrorType>> { continuation ->
        getContactApigeeToken(
            onSuccess = { result -> continuation.resume(TaskResult.success(result)) { cause -> errorLogger.log(TAG, "getRemoteApigee cancelled", cause) } },
            onFailed = { exception -> continuation.resume(TaskResult.failure(exception)) { cause -> errorLogger.log(TAG, "getRemoteApigee cancelled", cause) } }
        ).runService()
    }
}

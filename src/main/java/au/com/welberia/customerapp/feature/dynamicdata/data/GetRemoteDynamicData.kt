/*
 * Wraps a callback-based dynamic data service in a suspend call that returns a TaskResult. The
 * service reports through onSuccess or onFailed, and each callback resumes the suspended caller
 * with a success or a failure.
 */
package au.com.welberia.customerapp.feature.dynamicdata.data

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.service.api.dynamicdata.getDynamicDataService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.suspendCancellableCoroutine
import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetRemoteDynamicData(
    private val errorLogger: ErrorLogger
) {

    companion object {
        private const val TAG = "GetRemoteDynamicData"
    }

    /**
     * The caller stays suspended until a callback fires. A success callback with a null response
     * throws at the non-null assertion.
     */
    suspend fun getDynamicData(url: String): TaskResult<DynamicData, ServiceErrorType> =
        suspendCancellableCoroutine { finished ->
            getDynamicDataService(
                path = url,
                onSuccess = { response ->
                    finished.resume(TaskResult.success(response!!)) {
                        // This block runs only if the coroutine was cancelled before this result
                        // could be delivered. In that case the result is dropped and only the
                        // cancellation is logged.
                        errorLogger.log(
                            TAG, "getDynamicData cancelled", it
                        )
                    }
                },
                onFailed = { error ->
                    finished.resume(TaskResult.failure(error)) {
                        errorLogger.log(
                            TAG, "getDynamicData cancelled", it
                        )
                    }
                },
            ).runService()
        }
}

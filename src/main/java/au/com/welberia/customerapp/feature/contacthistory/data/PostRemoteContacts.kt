/*
 * Wraps the callback-based post-contacts service as a suspend call. The service starts with the
 * given token, and its callbacks resume a cancellable continuation. The continuation then yields
 * either the raw Retrofit response or a ServiceErrorType failure as a TaskResult.
 */
package au.com.welberia.customerapp.feature.contacthistory.data

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.contacthistory.ContactResponse
import au.com.welberia.customerapp.service.api.customerservice.postContactsService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.suspendCancellableCoroutine
import au.com.welberia.customerapp.common.logging.ErrorLogger
import retrofit2.Response

/**
 * Each instance only holds the logger used to report results that arrive after cancellation.
 */
class PostRemoteContacts(private val errorLogger: ErrorLogger) {
    companion object {
        private const val TAG = "PostRemoteContacts"
    }

    /**
     * The callbacks are wired before runService(token) starts the request. The failure value is
     * asserted non-null with !! before wrapping. A late result for a cancelled coroutine is
     * discarded and logged.
     */
    suspend fun postContacts(token: String) =
        suspendCancellableCoroutine<TaskResult<Response<ContactResponse>, ServiceErrorType>> { continuation ->
            postContactsService(
                onSuccess = {
                    continuation.resume(TaskResult.success(it)) { cause ->
                        errorLogger.log(TAG, "postRemoteContacts cancelled", cause)
                    }
                },
                onFailed = {
                    continuation.resume(TaskResult.failure(it!!)) { cause ->
                        errorLogger.log(TAG, "postRemoteContacts cancelled", cause)
                    }
                }
            ).runService(token)
        }

}

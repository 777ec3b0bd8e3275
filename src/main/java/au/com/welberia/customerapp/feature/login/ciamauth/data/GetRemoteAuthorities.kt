/*
 * Fetches authorities for a token by adapting the callback-based service into a suspending call
 * that resumes with a TaskResult from whichever callback the service invokes.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.data

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.authority.Authorities
import au.com.welberia.customerapp.service.api.customerservice.getAuthoritiesService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.suspendCancellableCoroutine
import au.com.welberia.customerapp.common.logging.ErrorLogger

/**
 * Wraps the callback-based authorities service in a suspending call.
 */
class GetRemoteAuthorities(
    private val errorLogger: ErrorLogger
) {
    /**
     * Suspends until the service reports back. A null error type is also mapped to UNKNOWN_ERROR,
     * so every failure carries a concrete type. If the coroutine is cancelled before the service
     * answers, the result is dropped and the cancellation is logged instead.
     */
    suspend fun getAuthorities(
        token: String
    ): TaskResult<Authorities, ServiceErrorType> = suspendCancellableCoroutine { continuation ->
            getAuthoritiesService(
                onSuccess = { authorities ->
                    // A success with no body, like a failure with no type, counts as an unknown error.
                    val result: TaskResult<Authorities, ServiceErrorType> = authorities?.let { TaskResult.success(it) }
                        ?: TaskResult.failure(ServiceErrorType.UNKNOWN_ERROR)
                    continuation.resume(result) { errorLogger.log(TAG,
                        "getRemoteAuthorities cancelled", it) }
                },
                onError = { serviceErrorType: ServiceErrorType? ->
                    continuation.resume(
                        TaskResult.failure<Authorities, ServiceErrorType>(serviceErrorType ?: ServiceErrorType.UNKNOWN_ERROR)
                    ) { errorLogger.log(TAG, "getRemoteAuthorities cancelled", it) }
                }
            ).runService(token)
        }

    companion object {
        /**
         * Tag under which cancelled requests are logged.
         */
        private const val TAG = "GetRemoteAuthoritiesService"
    }
}

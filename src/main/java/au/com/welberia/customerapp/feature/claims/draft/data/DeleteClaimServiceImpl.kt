/*
 * Turns the callback-based delete service into a suspend call. It starts the service and suspends
 * until either callback resumes the coroutine. The result is Success(Unit) or a Failure carrying
 * the service error type.
 */
package au.com.welberia.customerapp.feature.claims.draft.data

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.feature.claims.common.data.service.deleteClaimService
import au.com.welberia.customerapp.feature.claims.draft.domain.datainterface.DeleteClaimService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.suspendCancellableCoroutine
import au.com.welberia.customerapp.common.logging.ErrorLogger

class DeleteClaimServiceImpl(private val errorLogger: ErrorLogger) : DeleteClaimService {
    /**
     * Both outcomes come back as a TaskResult rather than as a thrown exception.
     */
    override suspend fun deleteClaim(claimNumber: String):
        TaskResult<Unit, ServiceErrorType> = suspendCancellableCoroutine { continuation ->
        deleteClaimService(
            claimNumber = claimNumber,
            onSuccess = {
                continuation.resume(TaskResult.Success(Unit), ::onCancellation)
            },
            onFailed = {
                continuation.resume(TaskResult.Failure(it), ::onCancellation)
            }
        ).runService()
    }

    /**
     * Called if the coroutine is cancelled while a result is being resumed; that result is
     * dropped, and the cause is logged under this class's tag.
     */
    private fun onCancellation(cause: Throwable) = errorLogger.log(
        this.TAG,
        "deleteClaimService cancelled",
        cause
    )
}

/*
 * Wraps the callback-based deregistration call as a suspend function. It resumes with success from
 * the first callback, or with a failure carrying the service error type from the second.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.data

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.domain.datainterface.DeregisterAccountService
import au.com.welberia.customerapp.service.api.customerservice.postCustomerAccountDeregistrationService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.suspendCancellableCoroutine
import au.com.welberia.customerapp.common.logging.ErrorLogger

class DeregisterAccountServiceImpl(private val errorLogger: ErrorLogger) : DeregisterAccountService {

    companion object {
        private const val TAG = "DeregisterAccountServiceImpl"
    }
    override suspend fun deregister(): TaskResult<Unit, ServiceErrorType> {
        // Suspends until one of the callbacks resumes it. runService starts the request.
        return suspendCancellableCoroutine { cont ->
            postCustomerAccountDeregistrationService(
                { cont.resume(TaskResult.success(Unit), ::onCancellation) },
                { cont.resume(TaskResult.failure(it!!), ::onCancellation) }
            ).runService()
        }
    }

    /**
     * Called when the coroutine is cancelled while a result is being delivered; the result is
     * dropped and only this log entry remains.
     */
    private fun onCancellation(cause: Throwable) {
        errorLogger.log(TAG, "postCustomerAccountDeregistrationService cancelled", cause)
    }
}

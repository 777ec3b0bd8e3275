package au.com.welberia.customerapp.feature.personaldetails.contactdetails.data

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.customer.CustomerContacts
import au.com.welberia.customerapp.core.datamodels.customer.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.service.api.customerservice.putCustomerContactsService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.suspendCancellableCoroutine
import au.com.welberia.customerapp.common.logging.ErrorLogger

class UpdateCustomerDetailsService(private val errorLogger: ErrorLogger) {
    companion object {
        private const val TAG = "UpdateRemoteCustomerDetails"
    }

    /**
     * Suspends until putCustomerContactsService calls onSuccess or onError, and resumes with
     * that outcome. If neither callback runs, the caller stays suspended until cancelled. If the
     * coroutine is cancelled as the result arrives, the result is dropped and the cancellation
     * cause is logged under TAG.
     */
    suspend fun updateCustomerContactDetails(customerContacts: CustomerContacts): TaskResult<Customer, ServiceErrorType> =
        suspendCancellableCoroutine { cont ->
            putCustomerContactsService(
                onSuccess = { customerResponse ->
                    cont.resume(
                        TaskResult.success(customerResponse!!.toDomainModel()),
                        onCancellation = { cause ->
                            errorLogger.log(TAG, "updateCustomerContactDetails cancelled", cause)
                        }
                    )
                },
                onError = { serviceErrorType ->
                    cont.resume(
                        TaskResult.failure(serviceErrorType!!),
                        onCancellation = { cause ->
                            errorLogger.log(TAG, "updateCustomerContactDetails cancelled", cause)
                        }
                    )
                },
                body = customerContacts
            ).runService()
        }

}

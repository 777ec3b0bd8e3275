/*
 * Turns the callback-based preferences PUT service into a suspend function: update suspends until
 * one of two callbacks fires, then resumes with a TaskResult holding either the returned customer
 * as a domain model or the service error type. On success it first notifies the
 * OnCustomerRetrievedEvents subscribers with the converted customer and only then resumes the
 * caller, so listeners see the new customer before update returns.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.data

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.customer.CustomerPreferences
import au.com.welberia.customerapp.core.datamodels.customer.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.domain.datainterface.OnCustomerRetrievedEvents
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.domain.datainterface.UpdateCustomerPreferencesService
import au.com.welberia.customerapp.service.api.customerservice.putCustomerPreferencesService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.suspendCancellableCoroutine
import au.com.welberia.customerapp.common.logging.ErrorLogger

class UpdateCustomerPreferencesServiceAdapter(
    private val onCustomerRetrievedEvents: OnCustomerRetrievedEvents,
    private val errorLogger: ErrorLogger
) : UpdateCustomerPreferencesService {

    companion object {
        private const val TAG = "UpdateCustomerPreferencesServiceAdapter"
    }

    override suspend fun update(preferences: CustomerPreferences) =
        suspendCancellableCoroutine<TaskResult<Customer, ServiceErrorType>> { cont ->
            putCustomerPreferencesService(
                { customerResponse ->
                    onCustomerRetrievedEvents.notify(customerResponse!!.toDomainModel())
                    cont.resume(TaskResult.success(customerResponse.toDomainModel())) { e: Throwable ->
                        errorLogger.log(TAG, "putCustomerPreferences cancelled", e)
                    }
                },
                { serviceErrorType: ServiceErrorType? ->
                    cont.resume(TaskResult.failure(serviceErrorType!!)) { e: Throwable ->
                        errorLogger.log(TAG, "putCustomerPreferences cancelled", e)
                    }
                },
                preferences
            ).runService()
        }

}

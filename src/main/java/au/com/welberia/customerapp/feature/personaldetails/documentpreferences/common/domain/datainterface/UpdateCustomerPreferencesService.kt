/*
 * Domain-side contract for saving customer preferences: update suspends until the service answers
 * and returns success with the resulting Customer or failure with a ServiceErrorType.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.domain.datainterface

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.customer.CustomerPreferences
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.service.exception.ServiceErrorType

interface UpdateCustomerPreferencesService {
    suspend fun update(preferences: CustomerPreferences): TaskResult<Customer, ServiceErrorType>
}

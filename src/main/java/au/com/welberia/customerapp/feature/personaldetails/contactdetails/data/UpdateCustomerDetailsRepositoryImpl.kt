/*
 * Sends contact-detail updates straight to UpdateCustomerDetailsService, which suspends until the
 * remote call reports success or failure.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.data

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.customer.CustomerContacts
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.data.datainterface.UpdateCustomerDetailsRepository
import au.com.welberia.customerapp.service.exception.ServiceErrorType

class UpdateCustomerDetailsRepositoryImpl(
    val updateCustomerDetailsService: UpdateCustomerDetailsService
) : UpdateCustomerDetailsRepository {

    /**
     * Adds no mapping or error handling, so callers get the service's TaskResult exactly as it was
     * returned.
     */
    override suspend fun updateCustomerDetails(customerContacts: CustomerContacts): TaskResult<Customer, ServiceErrorType> =
        updateCustomerDetailsService.updateCustomerContactDetails(customerContacts)

}

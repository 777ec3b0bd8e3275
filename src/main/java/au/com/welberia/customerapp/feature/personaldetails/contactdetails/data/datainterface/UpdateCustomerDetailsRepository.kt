/*
 * Declares what the contact-details use case relies on to send updated contacts, getting back
 * either the updated Customer or a ServiceErrorType.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.data.datainterface

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.customer.CustomerContacts
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.service.exception.ServiceErrorType

interface UpdateCustomerDetailsRepository {
    suspend fun updateCustomerDetails(customerContacts: CustomerContacts): TaskResult<Customer, ServiceErrorType>
}

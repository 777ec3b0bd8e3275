/*
 * Fetches the customer's communication details through the customer repository, passing its
 * TaskResult back unchanged as either CustomerDetails or an AppException.
 */
package au.com.welberia.customerapp.feature.personaldetails.communications.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.customer.CustomerDetails
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.datainterface.CustomerRepository

class GetCommunicationsUseCase(
    private val customerRepository: CustomerRepository
) {

    /**
     * As an operator invoke, callers run the use case like a function, and it adds no mapping or
     * error handling.
     */
    suspend operator fun invoke(): TaskResult<CustomerDetails, AppException> =
        customerRepository.getCommunicationDetails()

}

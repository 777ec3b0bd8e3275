/*
 * Wraps CustomerRepository.getPersonalDetails as an invokable use case, passing the customer id
 * and forceLatest through and returning the repository's TaskResult as is.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain

import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.datainterface.CustomerRepository

class GetPersonalDetailsUseCase(private val customerRepository: CustomerRepository) {
    suspend operator fun invoke(customerId: String, forceLatest: Boolean) =
        customerRepository.getPersonalDetails(customerId, forceLatest)
}

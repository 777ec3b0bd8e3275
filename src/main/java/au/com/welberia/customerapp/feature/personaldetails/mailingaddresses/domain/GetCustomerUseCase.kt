/*
 * Wraps CustomerRepository.getCustomer as an invokable use case, so callers write useCase(id) and
 * get the repository's TaskResult unchanged.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain

import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.datainterface.CustomerRepository

class GetCustomerUseCase(private val customerRepository: CustomerRepository) {
    suspend operator fun invoke(customerId: String) = customerRepository.getCustomer(customerId)
}

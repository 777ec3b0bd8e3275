/*
 * Loads a customer's details through CustomerRepository and picks out the mailing addresses stored
 * under the group id fixed at construction. getAddresses passes repository failures through
 * unchanged. A successful fetch is narrowed by getAddressesForGroupId, which turns a missing map
 * or a missing key into a failure.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddresses
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.customer.CustomerDetails
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.datainterface.CustomerRepository

class GetCustomerAddressesUseCase(private val groupId: String, private val repository: CustomerRepository) {

    private fun getAddressesForGroupId(customerDetails: CustomerDetails): TaskResult<CustomerAddresses, AppException> {
        // The safe call makes a null map and an absent groupId key both yield null, and both end
        // in UnknownApiException.
        val addresses = customerDetails.mailingAddressesById?.get(groupId)
        if (addresses != null) {
            return TaskResult.success(addresses)
        }
        return TaskResult.Failure(AppException.UnknownApiException())
    }

    /**
     * forceLatest defaults to false and is handed straight to the repository.
     */
    suspend fun getAddresses(customerId: String, forceLatest: Boolean = false): TaskResult<CustomerAddresses, AppException> {
        val taskResult = (repository.getCustomerDetails(customerId, forceLatest))
        return when (taskResult) {
            is TaskResult.Success -> getAddressesForGroupId(taskResult.item)
            is TaskResult.Failure -> TaskResult.failure(taskResult.error)
        }
    }
}

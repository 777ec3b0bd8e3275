package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.customer.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.core.domainmodels.customer.CustomerDetails
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.data.service.CustomerService
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.datainterface.CustomerRepository

class CustomerRepositoryImpl(
    private val customerService: CustomerService
) : CustomerRepository {

    /**
     * Each cache holds the last successful fetch and the customerId it was fetched for; a call
     * for another id fetches again, and forceLatest always fetches.
     */
    private var customerDetailsCache: CustomerDetails? = null
    private var customerDetailsCacheId: String? = null
    private var personalDetailsCache: CustomerDetails? = null
    private var personalDetailsCacheId: String? = null

    override suspend fun getCustomerDetails(
        customerId: String,
        forceLatest: Boolean
    ): TaskResult<CustomerDetails, AppException> {
        // Yields the cache only when it was filled for this same customerId. For example, a cache
        // filled for id A gives null for id B, so B goes to the service.
        val cached = customerDetailsCache.takeIf { customerDetailsCacheId == customerId }
        // forceLatest bypasses even a matching cache, but a successful fetch below still refreshes
        // it.
        return if (!forceLatest && cached != null) {
            TaskResult.success(cached)
        } else {
            try {
                val details = customerService.getCustomerDetails(customerId).toDomainModel()
                // The cache and its id are set only after both the service call and the mapping
                // succeed. A throw leaves the previous entry untouched.
                customerDetailsCache = details
                customerDetailsCacheId = customerId
                TaskResult.Success(details)
            } catch (e: Exception) {
                // The caught exception is handed to handleApiException, and its TaskResult is
                // returned in place of data.
                handleApiException(e)
            }
        }
    }

    override suspend fun getPersonalDetails(
        customerId: String,
        forceLatest: Boolean
    ): TaskResult<CustomerDetails, AppException> {
        // This is the same one-entry, per-id cache as in getCustomerDetails, kept in its own
        // fields.
        val cached = personalDetailsCache.takeIf { personalDetailsCacheId == customerId }
        return if (!forceLatest && cached != null) {
            TaskResult.success(cached)
        } else {
            try {
                val details = customerService.getPersonalDetails(customerId).toDomainModel()
                personalDetailsCache = details
                personalDetailsCacheId = customerId
                TaskResult.Success(details)
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /**
     * This is never cached, so each call goes to the service.
     */
    override suspend fun getCommunicationDetails(): TaskResult<CustomerDetails, AppException> {
        return try {
            TaskResult.Success(customerService.getCommunicationDetails().toDomainModel())
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    override suspend fun getCustomer(customerId: String): TaskResult<Customer, AppException> {
        return try {
            TaskResult.Success(customerService.getCustomer(customerId).toDomainModel())
        } catch (e: Exception) {
            handleApiException(e)
        }
    }
}

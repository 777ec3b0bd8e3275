/*
 * Sets out the domain-side contract for loading customer data. Each method is a suspend function
 * that reports its outcome as a TaskResult holding either a domain model or an AppException. Three
 * of the four calls yield CustomerDetails, and only getCustomer yields Customer.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.datainterface

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.core.domainmodels.customer.CustomerDetails

/**
 * [CustomerRepository] contract for customer data access
 */
interface CustomerRepository {

    suspend fun getCustomer(customerId: String): TaskResult<Customer, AppException>

    suspend fun getPersonalDetails(customerId: String, forceLatest: Boolean): TaskResult<CustomerDetails, AppException>

    suspend fun getCustomerDetails(customerId: String, forceLatest: Boolean): TaskResult<CustomerDetails, AppException>

    suspend fun getCommunicationDetails(): TaskResult<CustomerDetails, AppException>
}

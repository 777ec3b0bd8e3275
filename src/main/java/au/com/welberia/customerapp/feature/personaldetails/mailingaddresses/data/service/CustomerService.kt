/*
 * Declares the Retrofit GET endpoints under customer/v3/customers as suspend functions, so each
 * must be called from a coroutine; Retrofit converts the response body into DataCustomer or
 * DataCustomerDetails.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.data.service

import au.com.welberia.customerapp.core.datamodels.customer.DataCustomer
import au.com.welberia.customerapp.core.datamodels.customer.DataCustomerDetails
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit contract for the customer endpoints
 */
interface CustomerService {

    @GET("customer/v3/customers/{id}")
    suspend fun getCustomer(@Path("id") customerId: String): DataCustomer

    @GET("customer/v3/customers/{id}/personal-details")
    suspend fun getPersonalDetails(@Path("id") customerId: String): DataCustomerDetails

    /**
     * Unlike the overload below, this path carries no customer id, but it returns the same
     * DataCustomerDetails type.
     */
    @GET("customer/v3/customers/details")
    suspend fun getCustomerDetails(): DataCustomerDetails

    @GET("customer/v3/customers/{id}/details")
    suspend fun getCustomerDetails(@Path("id") customerId: String): DataCustomerDetails

    @GET("customer/v3/customers/communication-details")
    suspend fun getCommunicationDetails(): DataCustomerDetails
}

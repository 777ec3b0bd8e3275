package au.com.welberia.customerapp.service.api.customerservice

import au.com.welberia.customerapp.core.datamodels.authority.Authorities
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.contacthistory.ContactResponse
import au.com.welberia.customerapp.core.datamodels.customer.CustomerContacts
import au.com.welberia.customerapp.core.datamodels.customer.CustomerMessages
import au.com.welberia.customerapp.core.datamodels.customer.CustomerPreferences
import au.com.welberia.customerapp.core.datamodels.customer.DataCustomer
import au.com.welberia.customerapp.core.datamodels.customer.FinanceProvider
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit interface to define customer services.
 */
interface CustomerClient {

    /**
     * Get the details of the customer.
     *
     * @param accessToken The access token.
     * @return Call<DataCustomer> data customer wrapped inside the call.
     */
    @GET("customers")
    fun getCustomer(
        @Header("Authorization") accessToken: String
    ): Call<DataCustomer>

    /**
     * Get details of the customer based on the id.
     *
     * @param accessToken The access token.
     * @return Call<DataCustomer> data customer wrapped inside the call.
     */
    @GET("customers/{id}")
    fun getCustomer(
        @Header("Authorization") accessToken: String,
        @Path("id") customerId: String
    ): Call<DataCustomer>

    /**
     * Get the customer messages.
     *
     * @param accessToken The access token.
     * @return Call<CustomerMessages> customer messages wrapped inside the call.
     */
    @GET("customers/{id}/messages")
    fun getMessages(
        @Header("Authorization") accessToken: String,
        @Path("id") customerId: String
    ): Call<CustomerMessages>

    /**
     * Get the customers' authorities.
     *
     * @param accessToken The access token.
     * @return Call<Authorities> authorities wrapped inside the call.
     */
    @GET("authorities")
    fun getAuthorities(
        @Header("Authorization") accessToken: String
    ): Call<Authorities>

    /**
     * Put the customer preferences to the client.
     *
     * @param accessToken The access token.
     * @param customerId Customers ID.
     * @param body Body of the customer to put.
     * @return Call<DataCustomer> data customer wrapped inside the call.
     */
    @PUT("customers/{id}/preferences")
    fun putCustomerPreferences(
        @Header("Authorization") accessToken: String,
        @Path("id") customerId: String,
        @Body body: CustomerPreferences
    ): Call<DataCustomer>

    /**
     * Put the customer details to the client.
     *
     * @param accessToken The access token.
     * @param customerId Customers ID.
     * @param body Body of the customer to put.
     * @return Call<DataCustomer> data customer wrapped inside the call.
     */
    @PUT("customers/{id}/contacts")
    fun putCustomerContacts(
        @Header("Authorization") accessToken: String,
        @Path("id") customerId: String,
        @Body body: CustomerContacts
    ): Call<DataCustomer>

    /**
     * Get a section of the customer for the given category and section ID.
     *
     * @param accessToken The access token.
     * @param customerId Customers ID.
     * @return Call<Group> group wrapped inside the call.
     */
    @GET("customers/{id}/sections/{category}/{sectionId}")
    fun getSections(
        @Header("Authorization") accessToken: String,
        @Path("id") customerId: String,
        @Path("category") category: String,
        @Path("sectionId") sectionId: String
    ): Call<Group>


    /**
     * Post contact history POST api call
     *
     * @param accessToken The access token.
     * @return Call<ContactResponse>
     */
    @POST("contacts")
    fun postContacts(
        @Header("Authorization") accessToken: String
    ): Call<ContactResponse>

    /**
     * Get the customer finance provider information
     *
     * @param accessToken The access token.
     * @param bsb customer bsb number
     * @return  Call<FinanceProvider>
     */
    @GET("finance-providers/{id}")
    fun getFinanceProvider(
        @Header("Authorization") accessToken: String,
        @Path("id") bsb: String
    ): Call<FinanceProvider>

    /**
     * Unlike the other customer calls, the customer is identified only by the token; no id goes in
     * the path.
     */
    @POST("customers/deregistration")
    fun deregister(
        @Header("Authorization") accessToken: String,
    ): Call<Unit>

    companion object {
        // The host is a format placeholder; the trailing slash lets the relative paths resolve
        // under v3.
        const val ENDPOINT = "https://%s/customer/v3/"
    }
}

package au.com.welberia.customerapp.feature.chat.service

import au.com.welberia.customerapp.core.datamodels.customer.DataCustomer
import au.com.welberia.customerapp.core.domainmodels.chat.AvailableChatQueues

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit declaration of the chat endpoints. Paths are relative, so they resolve against the base
 * URL the Retrofit instance was built with.
 */
interface ChatQueueService {

    /**
     * POST rather than GET because the logged-in customer is sent as the request body.
     */
    @POST("application/v3/info/chats")
    suspend fun getAvailableChatQueues(@Body loggedInCustomer: DataCustomer): AvailableChatQueues

    /**
     * The id is URL-encoded into the path by Retrofit, so a value containing '/' stays within one
     * segment.
     */
    @GET("customer/v3/customers/{id}/details")
    suspend fun getCustomerDetails(@Path("id") customerId: String): DataCustomer
}

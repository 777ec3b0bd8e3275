/*
 * Retrofit API that fetches a customer's messages as DataNotifications, with the customer ID
 * substituted into the path.
 */
package au.com.welberia.customerapp.feature.notifications.data

import au.com.welberia.customerapp.core.datamodels.notification.DataNotifications
import retrofit2.http.GET
import retrofit2.http.Path

interface NotificationClient {

    companion object {
        const val ENDPOINT: String = "https://%s/"
    }

    @GET("customer/v3/customers/{id}/messages")
    suspend fun getNotifications(
        @Path("id") customerId: String
    ): DataNotifications
}

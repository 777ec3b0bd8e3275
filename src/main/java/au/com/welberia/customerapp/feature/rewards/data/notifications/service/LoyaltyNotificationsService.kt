/*
 * Retrofit endpoint that fetches one loyalty notification: the id fills the GET path segment and
 * the response body is deserialized.
 */
package au.com.welberia.customerapp.feature.rewards.data.notifications.service

import au.com.welberia.customerapp.core.datamodels.rewards.notification.DataLoyaltyNotification
import retrofit2.http.GET
import retrofit2.http.Path

interface LoyaltyNotificationsService {

    @GET("notifications/{id}")
    suspend fun getNotificationById(
        @Path("id") id: String,
    ): DataLoyaltyNotification
}

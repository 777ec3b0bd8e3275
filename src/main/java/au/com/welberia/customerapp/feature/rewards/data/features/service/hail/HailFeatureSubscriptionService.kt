/*
 * Retrofit interface for a member's hail feature subscriptions: create one, then read, update or
 * remove it. Read, update and remove are addressed by a feature id and subscription id pair in the
 * path, so both ids must refer to the same subscription.
 */
package au.com.welberia.customerapp.feature.rewards.data.features.service.hail

import au.com.welberia.customerapp.core.datamodels.rewards.hail.DataHailFeatureSubscription
import au.com.welberia.customerapp.core.datamodels.rewards.hail.DataHailSubscription
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailSubscriptionRequest
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UpdateSubscriptionRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface HailFeatureSubscriptionService {

    @GET("members/features/{featureId}/subscriptions/{id}")
    suspend fun getHailFeatureSubscription(@Path("featureId") featureId: Int, @Path("id") subscriptionId: Int): DataHailFeatureSubscription

    /**
     * The request object is sent as the body through the configured converter, and the created
     * subscription is returned as DataHailSubscription.
     */
    @POST("members/features/subscriptions")
    suspend fun createNewHailSubscription(@Body request: HailSubscriptionRequest): DataHailSubscription

    @PUT("members/features/{featureId}/subscriptions/{id}")
    suspend fun updateHailFeatureSubscription(@Path("featureId") featureId: Int, @Path("id") subscriptionId: Int, @Body request: UpdateSubscriptionRequest): DataHailFeatureSubscription

    /**
     * Returns Unit, so success is simply a normal return and a failed status surfaces as an
     * exception.
     */
    @POST("members/features/{featureId}/subscriptions/{id}")
    suspend fun deleteHailAlertsSubscription(@Path("featureId") featureId: Int, @Path("id") subscriptionId: Int)
}

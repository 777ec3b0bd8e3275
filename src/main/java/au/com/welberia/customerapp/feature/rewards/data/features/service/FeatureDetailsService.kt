/*
 * Retrofit interface that loads one feature's details by a string id, which Retrofit
 * percent-encodes by default before placing it in the request path.
 */
package au.com.welberia.customerapp.feature.rewards.data.features.service

import au.com.welberia.customerapp.core.datamodels.rewards.feature.FeatureDetailsData

import retrofit2.http.GET
import retrofit2.http.Path

internal interface FeatureDetailsService {

    @GET("loyalty-app-feature-by-id%3BfeatureId={featureId}")
    suspend fun getFeatureDetails(@Path("featureId") featureId: String): FeatureDetailsData
}

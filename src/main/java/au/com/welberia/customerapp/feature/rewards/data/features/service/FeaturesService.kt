/*
 * Retrofit interface with one suspending call that loads the member's feature list as
 * DataFeatures.
 */
package au.com.welberia.customerapp.feature.rewards.data.features.service

import au.com.welberia.customerapp.core.datamodels.rewards.feature.DataFeatures

import retrofit2.http.GET

internal interface FeaturesService {

    @GET("members/features")
    suspend fun getFeatures(): DataFeatures
}

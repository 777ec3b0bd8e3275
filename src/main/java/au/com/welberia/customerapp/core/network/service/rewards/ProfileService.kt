/*
 * Internal Retrofit interface with two argument-free suspend GETs, one for the member profile and
 * one for eligibility, each returning its parsed response model.
 */
package au.com.welberia.customerapp.core.network.service.rewards

import au.com.welberia.customerapp.core.datamodels.rewards.profile.EligibilityResponse
import au.com.welberia.customerapp.core.datamodels.rewards.profile.ProfileResponse
import retrofit2.http.GET

internal interface ProfileService {

    @GET("member/profile")
    suspend fun getProfile(): ProfileResponse

    @GET("member/eligibility")
    suspend fun getEligibility(): EligibilityResponse
}

/*
 * Declares two Retrofit GET calls on member paths, one for eligibility and one for the profile,
 * each decoded into its own response type.
 */
package au.com.welberia.customerapp.feature.rewards.data.profile

import au.com.welberia.customerapp.core.datamodels.rewards.profile.EligibilityResponse
import au.com.welberia.customerapp.core.datamodels.rewards.profile.ProfileResponse
import retrofit2.http.GET

interface ProfileService {

    @GET("member/eligibility")
    suspend fun getEligibility(): EligibilityResponse

    @GET("member/profile")
    suspend fun getProfile(): ProfileResponse
}

/*
 * Declares three Retrofit POST calls on member paths, none of which sends a body. pauseRewards
 * targets the deactivate path, and only register decodes a response.
 */
package au.com.welberia.customerapp.feature.rewards.data.registration

import au.com.welberia.customerapp.core.datamodels.rewards.registration.RegisterRewardsResponse
import retrofit2.http.POST

interface RegistrationService {

    @POST("member/activate")
    suspend fun activate()

    @POST("member/deactivate")
    suspend fun pauseRewards()

    @POST("member/register")
    suspend fun register(): RegisterRewardsResponse
}

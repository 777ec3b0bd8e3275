/*
 * Declares a Retrofit GET call that fetches pause-rewards content, decoded into a
 * PauseRewardsAemResponse.
 */
package au.com.welberia.customerapp.feature.rewards.data.pause

import au.com.welberia.customerapp.core.datamodels.rewards.pause.PauseRewardsAemResponse
import retrofit2.http.GET

interface PauseRewardsAemService {

    @GET("loyalty-app-v1.0-list-of-pause-content-dev")
    suspend fun getPauseRewardsContent(): PauseRewardsAemResponse
}

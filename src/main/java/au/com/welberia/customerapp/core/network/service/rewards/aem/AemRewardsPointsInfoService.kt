/*
 * Single Retrofit GET for rewards points info, whose body is parsed as the generic AemResponse
 * wrapper parameterised with AemRewardsPointsInfoResponse.
 */
package au.com.welberia.customerapp.core.network.service.rewards.aem

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.pointsinfo.AemRewardsPointsInfoResponse
import retrofit2.http.GET

interface AemRewardsPointsInfoService {

    @GET("loyalty-app-rewards-points-info")
    suspend fun getRewardsPointsInfo(): AemResponse<AemRewardsPointsInfoResponse>
}

package au.com.welberia.customerapp.core.network.service.rewards

import au.com.welberia.customerapp.core.datamodels.rewards.activitystatement.ActivityStatementPageResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Rewards points activity of the member, one page at a time, within a date range.
 */
internal interface ActivityStatementService {

    @GET("member/activity-statement")
    suspend fun getActivityStatement(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("sortBy") sortBy: String,
        @Query("sortDirection") sortDirection: String
    ): ActivityStatementPageResponse
}

/*
 * Declares Retrofit endpoints for the customer dashboard; each suspend function performs one GET
 * and returns the parsed body, with the path placeholders filled from its arguments.
 */
package au.com.welberia.customerapp.core.network.service

import au.com.welberia.customerapp.core.datamodels.dashboard.DashboardResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.claim.ClaimTrackerResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface DashboardService {

    @GET("customer/v3/dashboard/{customerId}")
    suspend fun getDashboard(
        @Path("customerId") customerId: String,
    ): DashboardResponse

    @GET("customer/v3/dashboard/claims/{claimNumber}/tracker")
    suspend fun getClaimTrackerDetails(
        @Path("claimNumber") claimNumber: String,
    ): ClaimTrackerResponse

    /**
     * Uses the same path as getDashboard plus a fixed filter=messages query, and parses into the
     * same DashboardResponse type.
     */
    @GET("customer/v3/dashboard/{customerId}?filter=messages")
    suspend fun getNotifications(
        @Path("customerId") customerId: String,
    ): DashboardResponse

    /**
     * Because encoded is true, url is inserted without escaping, so its slashes and any query
     * survive; it needs a leading slash to follow v3. The body is returned raw, unparsed.
     */
    @GET("customer/v3{url}")
    suspend fun getResourceData(
        @Path("url", encoded = true) url: String,
    ): ResponseBody
}

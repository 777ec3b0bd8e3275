/*
 * Declares suspend calls for dashboard data: a customer's dashboard, claim tracker details for a
 * claim number, and raw ResponseBody content fetched from a URL the caller supplies.
 */
package au.com.welberia.customerapp.core.network

import au.com.welberia.customerapp.core.datamodels.dashboard.DashboardResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.claim.ClaimTrackerResponse

import okhttp3.ResponseBody

interface DashboardRemoteDataSource {

    suspend fun getDashboard(customerId: String): DashboardResponse

    suspend fun getHeaderJsonData(url: String): ResponseBody

    suspend fun getPromotionImageData(url: String): ResponseBody

    suspend fun getClaimTrackerDetails(claimNumber: String): ClaimTrackerResponse
}

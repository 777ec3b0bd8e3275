/*
 * Implements DashboardRemoteDataSource by passing each call straight to one of two injected
 * DashboardService instances. Dashboard, claim tracker and promotion image requests go to
 * authenticatedDashboardService, while header JSON goes to dashboardService. Both resource methods
 * call the same getResourceData, so swapping the constructor arguments silently changes which
 * client serves each request.
 */
package au.com.welberia.customerapp.core.network.datasource

import au.com.welberia.customerapp.core.datamodels.dashboard.claim.ClaimTrackerResponse
import au.com.welberia.customerapp.core.network.DashboardRemoteDataSource
import au.com.welberia.customerapp.core.network.service.DashboardService

import okhttp3.ResponseBody

class DashboardRemoteDataSourceImpl(
    private val dashboardService: DashboardService,
    private val authenticatedDashboardService: DashboardService
) : DashboardRemoteDataSource {

    override suspend fun getDashboard(customerId: String) =
        authenticatedDashboardService.getDashboard(customerId)

    override suspend fun getHeaderJsonData(url: String): ResponseBody =
        dashboardService.getResourceData(url)

    override suspend fun getPromotionImageData(url: String): ResponseBody =
        authenticatedDashboardService.getResourceData(url)

    override suspend fun getClaimTrackerDetails(claimNumber: String): ClaimTrackerResponse =
        authenticatedDashboardService.getClaimTrackerDetails(claimNumber)
}

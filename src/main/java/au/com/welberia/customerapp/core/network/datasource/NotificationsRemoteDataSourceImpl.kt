/*
 * Implements NotificationsRemoteDataSource by forwarding the customer ID to getNotifications on
 * the injected DashboardService and returning its DashboardResponse directly.
 */
package au.com.welberia.customerapp.core.network.datasource

import au.com.welberia.customerapp.core.network.NotificationsRemoteDataSource
import au.com.welberia.customerapp.core.network.service.DashboardService

class NotificationsRemoteDataSourceImpl(
    private val authenticatedDashboardService: DashboardService
) : NotificationsRemoteDataSource {
    override suspend fun getNotifications(customerId: String) =
        authenticatedDashboardService.getNotifications(customerId)
}

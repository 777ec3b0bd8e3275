/*
 * Declares one suspend call that fetches a customer's notifications, typed as DashboardResponse.
 */
package au.com.welberia.customerapp.core.network

import au.com.welberia.customerapp.core.datamodels.dashboard.DashboardResponse

interface NotificationsRemoteDataSource {
    suspend fun getNotifications(customerId: String): DashboardResponse
}

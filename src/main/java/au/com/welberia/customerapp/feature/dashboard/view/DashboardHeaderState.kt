/*
 * Holds the dashboard header's load state, which is exactly one of three: still loading, loaded
 * with a HeaderResult, or failed with an AppException.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.header.HeaderResult

// Header
sealed interface DashboardHeaderState {
    data object Loading : DashboardHeaderState
    data class Success(val header: HeaderResult) : DashboardHeaderState
    data class Error(val exception: AppException) : DashboardHeaderState
}

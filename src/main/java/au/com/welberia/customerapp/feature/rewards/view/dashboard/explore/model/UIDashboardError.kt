package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model

/**
 * Title and Message for an error on the dashboard
 */
data class UIDashboardError(val title: String, val message: String)

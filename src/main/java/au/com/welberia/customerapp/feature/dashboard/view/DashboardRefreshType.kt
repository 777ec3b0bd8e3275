package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.common.util.RefreshHandler

/**
 * Which Dashboard section / sections a given method initiates a refresh for.
 */
internal enum class DashboardRefreshType : RefreshHandler.RefreshType {
    /**
     * Each value tags a refresh request so the handler can tell which section asked for it.
     */
    DASHBOARD,
    DASHBOARD_CLAIMS,
    DASHBOARD_ANIMATIONS,
    DASHBOARD_ALERTS,
}

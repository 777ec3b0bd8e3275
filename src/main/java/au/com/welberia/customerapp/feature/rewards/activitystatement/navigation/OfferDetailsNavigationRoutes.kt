/*
 * Holds the route string for the activity statement dashboard.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.navigation

internal object OfferDetailsNavigationRoutes {
    const val ACTIVITY_STATEMENT_DASHBOARD = "activity_statement_dashboard"
}

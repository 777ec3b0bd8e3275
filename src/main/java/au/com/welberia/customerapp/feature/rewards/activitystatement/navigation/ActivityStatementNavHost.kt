/*
 * Compose navigation host for the activity statement feature. It has one destination, which is
 * also its start destination. The host's action callback is passed unchanged to
 * ActivityStatementRoute.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OfferDetailsNavigationRoutes.ACTIVITY_STATEMENT_DASHBOARD
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.ActivityStatementRoute

@Composable
fun ActivityStatementNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    onActivityStatementDashboardAction: OnActivityStatementDashboardAction
) {
    // The caller owns the navController. A graph with only the start destination means the
    // dashboard is what the host shows.
    NavHost(
        navController = navController,
        startDestination = ACTIVITY_STATEMENT_DASHBOARD,
        modifier = modifier
    ) {
        // Registers the dashboard route that startDestination refers to.
        composable(ACTIVITY_STATEMENT_DASHBOARD) {
            ActivityStatementRoute(onActivityStatementDashboardAction = onActivityStatementDashboardAction)
        }
    }
}

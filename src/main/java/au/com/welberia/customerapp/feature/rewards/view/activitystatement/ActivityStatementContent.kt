/*
 * Builds the activity statement screen in Compose by wrapping a navigation host in the app theme,
 * with the owning fragment receiving dashboard actions.
 */
package au.com.welberia.customerapp.feature.rewards.view.activitystatement

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import au.com.welberia.customerapp.core.ui.brand.appBrand
import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.ActivityStatementNavHost
import theme.AppTheme

class ActivityStatementContent(private val fragment: ActivityStatementFragment) {

    @Composable
    fun Content() {
        AppTheme(appBrand, false) {
            // Remembered, so recomposition keeps the same controller and its back stack instead of
            // resetting navigation.
            val navController = rememberNavController()
            // The fragment itself is passed as the dashboard action handler.
            ActivityStatementNavHost(
                navController = navController,
                onActivityStatementDashboardAction = fragment
            )
        }
    }
}

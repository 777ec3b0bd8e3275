/*
 * Draws the activity statement's top bar as a callable object. Invoking it renders a
 * RewardsNavigationBar with the localized toolbar title and a back navigation icon, hands over the
 * shared scroll behaviour, and sends back presses to the dashboard action handler.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.com.welberia.customerapp.core.ui.rewards.composables.RewardsNavigationBar
import au.com.welberia.customerapp.feature.rewards.activitystatement.R
import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OnActivityStatementDashboardAction

/**
 * The opt-in is needed because TopAppBarScrollBehavior is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ActivityStatementContentAppBar(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val isScrolled: State<Boolean>,
    private val onActivityStatementDashboardAction: OnActivityStatementDashboardAction,
) {

    @Composable
    operator fun invoke() {
        // isScrolled goes in as a lambda, so the State is read only when the bar calls the
        // provider, not here in invoke.
        RewardsNavigationBar(
            Modifier,
            title = stringResource(id = R.string.activity_statement_toolbar_title),
            isScrolledProvider = { isScrolled.value },
            true,
            showNavigationIconAsBack = true,
            onNavigateBack = { onActivityStatementDashboardAction.onBackPress() },
            scrollBehavior = scrollBehavior,
        )
    }
}

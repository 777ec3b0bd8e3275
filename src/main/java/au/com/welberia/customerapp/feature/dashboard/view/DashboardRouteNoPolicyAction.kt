/*
 * Turns the view model's no-policy handler into a no-argument callback by delegation.
 */
package au.com.welberia.customerapp.feature.dashboard.view

private class DashboardRouteNoPolicyAction(
    private val viewModel: DashboardViewModel,
) : () -> Unit by viewModel::onNoPolicyAction

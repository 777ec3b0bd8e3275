/*
 * Exposes the view model's refresh handler as a no-argument function via delegation.
 */
package au.com.welberia.customerapp.feature.dashboard.view

private class DashboardRouteRefresh(
    private val viewModel: DashboardViewModel,
) : () -> Unit by viewModel::onRefresh

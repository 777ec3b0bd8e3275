/*
 * Forwards no-argument calls to the view model's view-all item click handler by delegation.
 */
package au.com.welberia.customerapp.feature.dashboard.view

private class DashboardRouteViewAllItemClick(
    private val viewModel: DashboardViewModel,
) : () -> Unit by viewModel::onViewAllItemClick

/*
 * Wraps the view model's try-again click handler as a plain no-argument callback.
 */
package au.com.welberia.customerapp.feature.dashboard.view

private class DashboardRouteTryAgain(
    private val viewModel: DashboardViewModel,
) : () -> Unit by viewModel::onTryAgainClick

/*
 * Wraps the view model's claim click handler as an (Action) -> Unit function by delegation.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.core.datamodels.action.Action

private class DashboardRouteClaimClick(
    private val viewModel: DashboardViewModel,
) : (Action) -> Unit by viewModel::onClaimClick

/*
 * Delegates each call with an Action to the view model's TPA claim message click handler.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.core.datamodels.action.Action

private class DashboardRouteTpaClaimMessageClick(
    private val viewModel: DashboardViewModel,
) : (Action) -> Unit by viewModel::onTPAClaimMessageClick

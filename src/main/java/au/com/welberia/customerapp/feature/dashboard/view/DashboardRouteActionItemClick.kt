/*
 * Adapts the view model's action-item click handler into a plain (Action) -> Unit function.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.core.datamodels.action.Action

private class DashboardRouteActionItemClick(
    private val viewModel: DashboardViewModel,
) : (Action) -> Unit by viewModel::onActionItemClick

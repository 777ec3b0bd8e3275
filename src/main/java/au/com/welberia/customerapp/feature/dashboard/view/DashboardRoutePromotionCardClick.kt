/*
 * Delegates each promotion card click, with its Action, to the view model's matching handler.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.core.datamodels.action.Action

private class DashboardRoutePromotionCardClick(
    private val viewModel: DashboardViewModel,
) : (Action) -> Unit by viewModel::onPromotionCardClick

/*
 * Passes the Tracking value of each call directly to the view model's promotion-visible handler.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

private class DashboardRoutePromotionCardVisible(
    private val viewModel: DashboardViewModel,
) : (Tracking) -> Unit by viewModel::onPromotionCardVisible

/*
 * Passes each alert given to it directly to the view model's alert-visible handler.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlert

private class DashboardRouteAlertVisible(
    private val viewModel: DashboardViewModel,
) : (UiAlert) -> Unit by viewModel::onAlertVisible

/*
 * Forwards each alert and its button straight to the view model's alert action handler.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlert

private class DashboardRouteAlertAction(
    private val viewModel: DashboardViewModel,
) : (UiAlert, UiAlert.Button) -> Unit by viewModel::onAlertAction

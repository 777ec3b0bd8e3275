/*
 * Forwards an Int and a policy card button, unchanged, to the view model's policy action handler.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyCardItem

private class DashboardRoutePolicyAction(
    private val viewModel: DashboardViewModel,
) : (Int, UiPolicyCardItem.Button) -> Unit by viewModel::onPolicyAction

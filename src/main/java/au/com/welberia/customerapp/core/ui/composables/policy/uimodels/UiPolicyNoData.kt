/*
 * Holds an optional title, icon name, text and Action for a card shown when there is no policy
 * data.
 */
package au.com.welberia.customerapp.core.ui.composables.policy.uimodels

import au.com.welberia.customerapp.core.datamodels.action.Action

data class UiPolicyNoData(
    val title: String? = null,
    val icon: String? = null,
    val text: String? = null,
    val action: Action? = null,
)

/*
 * Optional title, text, icon string and action for a message, each defaulting to null.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.common

import au.com.welberia.customerapp.core.datamodels.action.Action

data class CommonMessage(
    val title: String? = null,
    val text: String? = null,
    val icon: String? = null,
    val action: Action? = null
)

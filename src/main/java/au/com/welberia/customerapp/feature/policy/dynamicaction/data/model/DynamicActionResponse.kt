/*
 * Response body carrying a single optional action; null is allowed.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action

data class DynamicActionResponse(
    val action: Action?,
)

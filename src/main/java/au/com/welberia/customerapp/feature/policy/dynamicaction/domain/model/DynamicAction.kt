/*
 * Domain result that wraps a nullable Action for a policy.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action

data class DynamicAction(
    val action: Action?
)

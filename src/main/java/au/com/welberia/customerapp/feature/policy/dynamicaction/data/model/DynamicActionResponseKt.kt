/*
 * Converts the response into the domain DynamicAction, passing the nullable action through
 * unchanged.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.data.model

import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.model.DynamicAction

fun DynamicActionResponse.toDomainModel(): DynamicAction {
    return DynamicAction(
        action = this.action
    )
}

/*
 * Holds a deserialized action and maps it to the domain AemAction, copying the fields as they are
 * and converting the target enum by its constant name.
 */
package au.com.welberia.customerapp.core.data.model.rewards.aem

import au.com.welberia.customerapp.core.domain.model.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domain.model.rewards.aem.AemActionTarget

data class AemActionResponse(
    val actionType: String?,
    val analyticsAction: String?,
    val title: String,
    val uri: String?,
    val target: AemActionTargetResponse
) {
    fun toDomainModel() = AemAction(
        actionType = actionType,
        analyticsAction = analyticsAction,
        title = title,
        uri = uri,
        target = AemActionTarget.valueOf(target.name)
    )
}

package au.com.welberia.customerapp.feature.policy.common.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Group

/**
 * Payments grouped by date; a null content means the backend sent no list.
 */
data class PolicyPayments(
    val content: List<PolicyPayment>?,
    val dynamicData: Map<String, Group>,
    val headerAction: Action?
)

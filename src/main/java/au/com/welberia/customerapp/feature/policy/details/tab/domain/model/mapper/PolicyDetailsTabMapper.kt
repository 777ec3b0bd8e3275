/*
 * Converts a data-layer tab into the domain PolicyDetailsTab. Snake_case fields are mapped to
 * camelCase properties and groups are copied into a new mutable list. The list overload converts
 * each element in order.
 */
package au.com.welberia.customerapp.feature.policy.details.tab.domain.model.mapper

import au.com.welberia.customerapp.feature.policy.details.common.data.model.DataPolicyDetailsTab
import au.com.welberia.customerapp.feature.policy.details.tab.domain.model.PolicyDetailsTab

internal fun DataPolicyDetailsTab.toDomainModel() = PolicyDetailsTab(
    alert = alert,
    alerts = alerts,
    alertBadge = alertBadge,
    displayName = displayName,
    groups = groups?.toMutableList(),
    trackingEvent = tracking_event,
    trackingView = tracking_view,
    contactAction = contact_action,
    contactOutcome = contact_outcome
)

internal fun List<DataPolicyDetailsTab>.toDomainModel() = this.map {
    it.toDomainModel()
}

/*
 * Converts DataPolicyTab records to domain PolicyTab values field by field, either singly or as a
 * whole list.
 */
package au.com.welberia.customerapp.core.datamodels.policy.mapper

import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.PolicyTab
import au.com.welberia.customerapp.core.datamodels.policy.DataPolicyTab

fun DataPolicyTab.toDomainModel() = PolicyTab(
        trackingEvent = this.tracking_event,
        trackingView = this.tracking_view,
        contactAction = this.contact_action,
        contactOutcome = this.contact_outcome,
        displayName = this.display_name,
        alertBadge = this.alert_badge
)

/**
 * The result has the same length and order as the input tab list.
 */
fun List<DataPolicyTab>.toDomainModel() = map {
    it.toDomainModel()
}

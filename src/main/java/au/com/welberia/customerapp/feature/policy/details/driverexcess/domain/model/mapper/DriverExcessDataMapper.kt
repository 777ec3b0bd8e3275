/*
 * Copies the seven fields of a data-layer DataDriverExcessData into the domain DriverExcessData by
 * position, so their order here must match the DriverExcessData constructor.
 */
package au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.mapper

import au.com.welberia.customerapp.feature.policy.details.common.data.model.DataDriverExcessData
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessData

fun DataDriverExcessData.toDomainModel() = DriverExcessData(
    optionGroup,
    displayName,
    description,
    tracking_event,
    tracking_view,
    contact_action,
    contact_outcome,
)

/*
 * Bundles the two view names and two event names tracked for one select-location flow, so callers
 * can pass them as one value.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.domain.model

import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

data class SelectedLocationTrackingTag(
    val viewAccidentLocation: ViewName,
    val tapEnterLocationManually: EventName,
    val confirmLocation: EventName,
    val viewManualAddressSearch: ViewName
)

/*
 * Builds Tracking models from placeholder strings; the action builders use buildTracking() as
 * their default tracking.
 */
package au.com.welberia.customerapp.core.domain.models.common.builders

import au.com.welberia.customerapp.core.domain.models.common.Tracking

/**
 * The default data holds one buildTrackingData() entry, so pass emptyList() for tracking with no
 * data.
 */
public fun buildTracking(
    value: String = "text",
    type: String = "type",
    data: List<Tracking.TrackingData> = listOf(buildTrackingData())
) = Tracking(
    value = value,
    type = type,
    data = data
)

public fun buildTrackingData(
    key: String = "key",
    value: String = "value"
) = Tracking.TrackingData(key = key, value = value)

/*
 * Converts a selected location between domain and data-layer forms by copying the same six fields
 * each way.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.domain.model.mapper

import au.com.welberia.customerapp.feature.common.selectlocation.data.repository.model.DataSelectedLocation
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocation

fun SelectedLocation.toDataModel(): DataSelectedLocation = DataSelectedLocation(
    selectedLocationType = selectedLocationType,
    storageKey = storageKey,
    address = address,
    latitude = latitude,
    longitude = longitude,
    systemAddress = systemAddress
)

fun DataSelectedLocation.toDomainModel(): SelectedLocation = SelectedLocation(
    selectedLocationType = selectedLocationType,
    storageKey = storageKey,
    address = address,
    latitude = latitude,
    longitude = longitude,
    systemAddress = systemAddress
)

/*
 * Data-layer form of a selected location; every field defaults to null, so an empty instance
 * stands for no selection.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.data.repository.model

import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectLocationType

data class DataSelectedLocation(
    val selectedLocationType: SelectLocationType? = null,
    val storageKey: String? = null,
    val address: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val systemAddress: String? = null
)

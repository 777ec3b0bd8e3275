/*
 * Holds one selected location in memory; updateSelectedLocation replaces it and clearCache drops
 * it.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.data.repository

import au.com.welberia.customerapp.feature.common.selectlocation.data.repository.model.DataSelectedLocation

class SelectLocationCache {

    private var _dataSelectedLocation: DataSelectedLocation? = null

    fun clearCache() {
        this._dataSelectedLocation = null
    }

    fun getSelectedLocation(): DataSelectedLocation {
        // When nothing is stored, this returns a fresh all-null DataSelectedLocation rather than
        // null.
        return _dataSelectedLocation ?: DataSelectedLocation()
    }

    fun updateSelectedLocation(selectedLocation: DataSelectedLocation) {
        this._dataSelectedLocation = selectedLocation
    }
}

/*
 * Sealed set of lookup outcomes for the screen, so a when over them can be exhaustive. The data
 * cases carry the address, the coordinates or both, and the object cases carry nothing.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view

import com.google.android.gms.maps.model.LatLng

sealed class SelectLocationState {

    data class LocationFound(val address: String, val location: LatLng) : SelectLocationState()
    data class AddressFound(val address: String) : SelectLocationState()
    object AddressNotFound : SelectLocationState()
    object LocationNotFound: SelectLocationState()
    data class LocationUnknown(val location: LatLng): SelectLocationState()
    object Loading : SelectLocationState()
}

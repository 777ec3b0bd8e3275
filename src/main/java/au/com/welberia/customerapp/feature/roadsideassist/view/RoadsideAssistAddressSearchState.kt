/*
 * Lists the states an address search screen can be in, from Loading through its found and
 * not-found outcomes. LocationUnknown carries only coordinates, LocationFound carries an address
 * and coordinates, and AddressFound carries only an address.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import com.google.android.gms.maps.model.LatLng

sealed class RoadsideAssistAddressSearchState {
    object LocationNotFound : RoadsideAssistAddressSearchState()
    object AddressNotFound : RoadsideAssistAddressSearchState()
    object Loading : RoadsideAssistAddressSearchState()
    data class LocationUnknown(val location: LatLng) : RoadsideAssistAddressSearchState()
    data class LocationFound(
        val address: String,
        val location: LatLng,
    ) : RoadsideAssistAddressSearchState()

    data class AddressFound(val address: String) : RoadsideAssistAddressSearchState()
}

/*
 * Exposes one Google Places client to callers through an interface.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.data.service.places

import com.google.android.libraries.places.api.net.PlacesClient

interface PlacesManager {
    fun getPlacesClient(): PlacesClient
}

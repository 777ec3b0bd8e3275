/*
 * Suspending contract for reading, replacing and clearing the selected location, exposed only in
 * domain form.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.data.repository

import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocation

interface SelectLocationRepository {
    suspend fun getSelectedLocation(): SelectedLocation

    suspend fun updateSelectedLocation(selectedLocation: SelectedLocation)

    suspend fun clear()
}

package au.com.welberia.customerapp.feature.common.selectlocation.data.repository

import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocation
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.mapper.toDomainModel

class SelectLocationRepositoryImpl(
    private val selectLocationCache: SelectLocationCache
) : SelectLocationRepository {
    /**
     * Each method here makes a single synchronous call to the cache.
     */
    override suspend fun clear() {
        selectLocationCache.clearCache()
    }

    override suspend fun getSelectedLocation(): SelectedLocation {
        // After clear, this maps the cache's all-null default, so callers get an empty
        // SelectedLocation and not an error.
        return selectLocationCache.getSelectedLocation().toDomainModel()
    }

    override suspend fun updateSelectedLocation(selectedLocation: SelectedLocation) {
        selectLocationCache.updateSelectedLocation(selectedLocation.toDataModel())
    }
}

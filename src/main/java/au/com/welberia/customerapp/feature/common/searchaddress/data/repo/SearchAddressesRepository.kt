/*
 * Declares suspending address lookups: a free-text postal search with a filter, a reverse lookup
 * from coordinates, and a free-text geocode search, each reporting either the response or an
 * AppException through a TaskResult.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.data.repo

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.SearchAddressResponse
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType

interface SearchAddressesRepository {

    suspend fun searchPostalAddresses(
        searchText: String,
        filter: String
    ): TaskResult<SearchAddressResponse, AppException>

    /**
     * Latitude and longitude arrive as nullable strings, and numberOfResultsToReturn becomes the
     * request's top value in the implementation.
     */
    suspend fun searchAddressByGeocode(
        latitude: String?,
        longitude: String?,
        numberOfResultsToReturn: Int,
        searchAddressType: SearchAddressType? = null
    ): TaskResult<SearchAddressResponse, AppException>

    suspend fun searchGeocodeAddresses(
        searchText: String,
        searchAddressType: SearchAddressType? = null
    ): TaskResult<SearchAddressResponse, AppException>
}

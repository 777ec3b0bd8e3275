/*
 * Implements the address lookups by building a SearchAddressRequestBody for each kind of search,
 * turning it into a JSON request body and sending it through ApplicationService. Each public
 * method switches to the injected dispatcher and then hands the body to one shared helper. The
 * helper wraps the service reply in TaskResult.Success and passes any thrown exception to
 * handleApiException.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.data.repo

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.AddressSearchType
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.SearchAddressRequestBody
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.SearchAddressResponse
import au.com.welberia.customerapp.feature.common.searchaddress.data.service.ApplicationService
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import au.com.welberia.customerapp.util.buildJSONBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Holds no mutable state; the dispatcher parameter defaults to Dispatchers.IO and lets callers
 * substitute another, such as a test dispatcher.
 */
class SearchAddressesRepositoryImpl(
    private val applicationService: ApplicationService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    SearchAddressesRepository {

    override suspend fun searchPostalAddresses(
        searchText: String,
        filter: String
    ): TaskResult<SearchAddressResponse, AppException> {
        return withContext(ioDispatcher) {
            // Postal searches leave searchType unset, so the request body's default search type
            // applies.
            val requestBody = buildJSONBody(SearchAddressRequestBody(
                address = searchText,
                filter = filter
            ))

            handleSearchAddressRequest(requestBody)
        }
    }

    override suspend fun searchAddressByGeocode(
        latitude: String?,
        longitude: String?,
        numberOfResultsToReturn: Int,
        searchAddressType: SearchAddressType?
    ): TaskResult<SearchAddressResponse, AppException> {
        return withContext(ioDispatcher) {
            // Reverse lookups send coordinates and a result count but no address text.
            val typeOfSearch = AddressSearchType.REVERSE_GEOCODE

            val requestBody = buildJSONBody(SearchAddressRequestBody(
                searchType = typeOfSearch,
                latitude = latitude,
                longitude = longitude,
                top = numberOfResultsToReturn
            ))

            // The caller's search type is forwarded as the search origin, while postal searches
            // omit it, so the helper's null default applies there.
            handleSearchAddressRequest(requestBody, searchAddressType)
        }
    }

    override suspend fun searchGeocodeAddresses(
        searchText: String,
        searchAddressType: SearchAddressType?
    ): TaskResult<SearchAddressResponse, AppException> {
        return withContext(ioDispatcher) {
            // Geocode searches send only the typed text, tagged with the similar-addresses search
            // type.
            val requestBody = buildJSONBody(SearchAddressRequestBody(
                address = searchText,
                searchType = AddressSearchType.SIMILAR_ADDRESSES_GEOCODE
            ))

            handleSearchAddressRequest(requestBody, searchAddressType)
        }
    }

    /**
     * searchOrigin travels beside the body to the service call rather than inside the JSON.
     */
    private suspend fun handleSearchAddressRequest(
        requestBody: RequestBody,
        searchOrigin: SearchAddressType? = null
    ): TaskResult<SearchAddressResponse, AppException> = try {
        // Any Exception thrown by the service call is caught, and handleApiException builds the
        // returned result from it, so failures come back as values.
        TaskResult.Success(applicationService.searchAddresses(requestBody, searchOrigin))
    } catch (e: Exception) {
        handleApiException(e)
    }
}

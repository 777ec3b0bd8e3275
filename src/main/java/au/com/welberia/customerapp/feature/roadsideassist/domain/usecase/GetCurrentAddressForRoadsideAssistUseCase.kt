/*
 * Turns a pair of coordinates into a single address by delegating to the geocode address search
 * with the breakdown-address search type. The search's own TaskResult is returned unchanged, so
 * its success or failure reaches the caller directly, and this class adds only cancellation
 * handling.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.SearchAddressResponse
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase.SearchAddressByGeocodeUseCase
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetCurrentAddressForRoadsideAssistUseCase(
    private val searchAddressByGeocodeUseCase: SearchAddressByGeocodeUseCase,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(
        latitude: String?,
        longitude: String?
    ): TaskResult<SearchAddressResponse, AppException> = try {
        // Coordinates pass through exactly as given, nulls included, and numberOfResultsToReturn
        // is 1, so at most one address is requested.
        searchAddressByGeocodeUseCase(
            latitude = latitude,
            longitude = longitude,
            numberOfResultsToReturn = 1,
            searchAddressType = SearchAddressType.BREAKDOWN_ADDRESS_SEARCH
        )
    } catch (e: CancellationException) {
        // A CancellationException raised during the search becomes the default failure; other
        // exceptions propagate.
        TaskResult.defaultFailure()
    }
}

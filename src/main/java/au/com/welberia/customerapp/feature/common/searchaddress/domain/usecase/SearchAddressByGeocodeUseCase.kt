/*
 * Runs an address lookup from coordinates through the repository and returns the repository's
 * result unchanged. Coroutine cancellation is turned into a failure result instead of a thrown
 * exception.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.SearchAddressResponse
import au.com.welberia.customerapp.feature.common.searchaddress.data.repo.SearchAddressesRepository
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger

class SearchAddressByGeocodeUseCase(
    private val searchAddressesRepository: SearchAddressesRepository,
    private val logger: ErrorLogger
) {
    /**
     * Latitude and longitude are strings and may be null. They, the result count and the optional
     * origin go to the repository exactly as given, with no checks here.
     */
    suspend operator fun invoke(
        latitude: String?,
        longitude: String?,
        numberOfResultsToReturn: Int,
        searchAddressType: SearchAddressType? = null
    ): TaskResult<SearchAddressResponse, AppException> {
        return try {
            searchAddressesRepository.searchAddressByGeocode(latitude, longitude, numberOfResultsToReturn, searchAddressType)
        } catch (exception: CancellationException) {
            // Only cancellation is caught; any other exception from the repository propagates to
            // the caller.
            logger.log(TAG, "Coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}

/*
 * Looks up an address for a latitude and longitude by delegating to the geocode search use case,
 * which picks its search type from the select-location type.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.SearchAddressResponse
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase.SearchAddressByGeocodeUseCase
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectLocationType

import java.util.concurrent.CancellationException

import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.defaultFailure

class GetCurrentAddressForSelectLocationUseCase(
    private val searchAddressByGeocodeUseCase: SearchAddressByGeocodeUseCase,
    private val logger: ErrorLogger
) {
    /**
     * A null selectLocationType falls back to BREAKDOWN_ADDRESS_SEARCH, and null coordinates are
     * passed on unchecked.
     */
    suspend operator fun invoke(
        latitude: String?,
        longitude: String?,
        selectLocationType: SelectLocationType?
    ): TaskResult<SearchAddressResponse, AppException> =
        try {
            // The geocode use case's TaskResult is returned as it is, and only cancellation is
            // turned into a failure here, so other exceptions reach the caller.
            searchAddressByGeocodeUseCase(
                latitude,
                longitude,
                1,
                selectLocationType?.searchAddressType
                    ?: SearchAddressType.BREAKDOWN_ADDRESS_SEARCH
            )
        } catch (exception: CancellationException) {
            // Cancellation is reported as a failed result instead of being rethrown
            TaskResult.defaultFailure()
        }
}

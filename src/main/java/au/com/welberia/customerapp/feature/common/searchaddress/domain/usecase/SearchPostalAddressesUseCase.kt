/*
 * Searches postal addresses for free text. It converts the caller's filter string into a
 * SearchAddressFilter and sends that filter's value to the repository. The repository result is
 * returned unchanged, while coroutine cancellation is caught, logged and returned as a failure
 * result.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.SearchAddressResponse
import au.com.welberia.customerapp.feature.common.searchaddress.data.repo.SearchAddressesRepository
import au.com.welberia.customerapp.feature.common.searchaddress.view.SearchAddressFilter
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger

/**
 * The search address use case which searches and returns the matching postal addresses.
 */
class SearchPostalAddressesUseCase(
    private val searchAddressesRepository: SearchAddressesRepository,
    private val logger: ErrorLogger
) : SearchAddressesUseCase {

    /**
     * Unlike the geocode search, no origin is sent and the response is not post-processed.
     */
    override suspend operator fun invoke(
        searchText: String,
        filter: String,
    ): TaskResult<SearchAddressResponse, AppException> {
        return try {
            val addressFilter = SearchAddressFilter.safeValueOf(filter)
            searchAddressesRepository.searchPostalAddresses(
                searchText = searchText,
                filter = addressFilter.value
            )
        } catch (exception: CancellationException) {
            // Any exception other than cancellation, including one thrown by safeValueOf, is not
            // caught here and reaches the caller.
            logger.log(TAG, "Coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}

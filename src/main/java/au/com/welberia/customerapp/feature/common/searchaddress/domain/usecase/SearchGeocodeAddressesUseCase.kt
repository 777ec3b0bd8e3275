/*
 * Searches geocode addresses for free text under an origin fixed at construction, then cleans the
 * response before returning it. invoke sends the text to the repository and hands the result to
 * buildValidatedResultIfRequired. It also maps coroutine cancellation to a failure result. The
 * filter argument is part of the shared interface signature but is not used here.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.SearchAddressResponse
import au.com.welberia.customerapp.feature.common.searchaddress.data.repo.SearchAddressesRepository
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.logging.logTag

/**
 * The search address use case which searches and returns the matching geocode addresses.
 */
class SearchGeocodeAddressesUseCase(
    private val searchAddressesRepository: SearchAddressesRepository,
    private val logger: ErrorLogger,
    private val searchAddressType: SearchAddressType
) : SearchAddressesUseCase {

    override suspend operator fun invoke(
        searchText: String,
        filter: String,
    ): TaskResult<SearchAddressResponse, AppException> {
        return try {
            val result = searchAddressesRepository.searchGeocodeAddresses(
                searchText = searchText,
                searchAddressType = searchAddressType
            )
            buildValidatedResultIfRequired(result)
        } catch (exception: CancellationException) {
            logger.log(logTag(this), "Coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }

    // Drops an address-not-found action whose text is empty.
    private fun buildValidatedResultIfRequired(
        result: TaskResult<SearchAddressResponse, AppException>
    ): TaskResult<SearchAddressResponse, AppException> {
        // Failures, and successes without an item, are returned untouched.
        return if (result.isSuccess() && result.itemOrNull() != null) {
            val addressNotFoundAction: Action? = result.itemOrNull()?.addressNotFoundAction
            // The safe call compared with == true means a missing action or missing text keeps the
            // result as is. Only text that is present but empty triggers the rebuild.
            if (addressNotFoundAction?.text?.isEmpty() == true) {
                // Builds a new success from the same address list, passing null as the second
                // argument so the action is gone.
                TaskResult.success(item = SearchAddressResponse(result.itemOrNull()?.addresses, null))
            } else {
                result
            }
        } else {
            result
        }
    }
}

/*
 * Defines one suspend entry point, taking search text and a filter string, shared by the geocode
 * and postal search use cases.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.SearchAddressResponse

interface SearchAddressesUseCase {
    suspend operator fun invoke(searchText: String, filter: String): TaskResult<SearchAddressResponse, AppException>
}

/*
 * Gives callers the dynamic-data fetch by passing each URL to GetDynamicDataRepository, which
 * passes it on to the remote source, with no mapping, caching or error handling added here.
 */
package au.com.welberia.customerapp.feature.dynamicdata.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.feature.dynamicdata.domain.repository.GetDynamicDataRepository
import au.com.welberia.customerapp.service.exception.ServiceErrorType

class GetDynamicDataUseCase(
    private val repository: GetDynamicDataRepository
) {

	suspend fun getDynamicData(url: String): TaskResult<DynamicData, ServiceErrorType> = repository.getDynamicData(url)
}

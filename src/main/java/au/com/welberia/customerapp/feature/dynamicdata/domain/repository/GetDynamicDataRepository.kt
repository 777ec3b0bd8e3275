/*
 * Passes a dynamic-data request for a URL straight to the remote source and returns its
 * TaskResult, DynamicData on success or a ServiceErrorType on failure, unchanged.
 */
package au.com.welberia.customerapp.feature.dynamicdata.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.feature.dynamicdata.data.GetRemoteDynamicData
import au.com.welberia.customerapp.service.exception.ServiceErrorType

class GetDynamicDataRepository(
    private val remote: GetRemoteDynamicData,
) {
    suspend fun getDynamicData(url: String): TaskResult<DynamicData, ServiceErrorType> = remote.getDynamicData(url)
}

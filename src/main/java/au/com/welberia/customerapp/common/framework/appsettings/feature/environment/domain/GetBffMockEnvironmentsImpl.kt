/*
 * Wraps the helper's list of BFF mock environments in a one-item flow that holds a success result.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetBffMockEnvironmentsImpl(private val environmentConfigHelper: EnvironmentConfigHelper) :
    GetBffMockEnvironmentOptionsUseCase {
    /**
     * flowOf evaluates its argument when invoke runs, so every collection emits the value read at
     * that call.
     */
    override suspend operator fun invoke(): Flow<TaskResult<List<EnvironmentType>, AppException>> = flowOf(
        TaskResult.success(environmentConfigHelper.bffMockEnvironments)
    )
}

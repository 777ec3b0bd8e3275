/*
 * Reports the helper's selected BFF mock environment as a single success emission.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetCurrentBffMockEnvironmentUseCaseImpl(private val environmentConfigHelper: EnvironmentConfigHelper) :
    GetCurrentBffMockEnvironmentUseCase {
    /**
     * The selection is read when invoke runs, not when the flow is collected, so a change made in
     * between is not reflected.
     */
    override fun invoke(): Flow<TaskResult<EnvironmentType, AppException>> = flowOf(
        TaskResult.success(environmentConfigHelper.selectedBffMockEnvironment)
    )
}

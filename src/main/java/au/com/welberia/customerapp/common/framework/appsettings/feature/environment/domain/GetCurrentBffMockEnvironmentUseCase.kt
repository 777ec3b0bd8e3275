package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import kotlinx.coroutines.flow.Flow

/**
 * With no BFF mock environment selected, the result is DEV.
 */
interface GetCurrentBffMockEnvironmentUseCase {
    operator fun invoke(): Flow<TaskResult<EnvironmentType, AppException>>
}

package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.TaskResult
import kotlinx.coroutines.flow.Flow

/**
 * The result may be null when no BFF mock environment has been selected.
 */
interface GetCurrentBffMockEnvironmentUseCase {
    operator fun invoke(): Flow<TaskResult<String?>>
}

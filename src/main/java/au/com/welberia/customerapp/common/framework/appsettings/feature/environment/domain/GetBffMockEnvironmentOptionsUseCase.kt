package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.TaskResult
import kotlinx.coroutines.flow.Flow

/**
 * Gives the names of the BFF mock environments that can be chosen.
 */
interface GetBffMockEnvironmentOptionsUseCase {
    suspend operator fun invoke(): Flow<TaskResult<List<String>>>
}

package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.TaskResult
import kotlinx.coroutines.flow.Flow

/**
 * Each option is given as an EnvironmentUrls value.
 */
interface GetEnvironmentOptionsUseCase {
    suspend operator fun invoke(): Flow<TaskResult<List<EnvironmentUrls>>>
}

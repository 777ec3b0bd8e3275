package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.TaskResult
import kotlinx.coroutines.flow.Flow

/**
 * Each option is a map from string keys to string values, exactly as the helper supplies it.
 */
interface GetAemEnvironmentOptionsUseCase {
    suspend operator fun invoke(): Flow<TaskResult<List<Map<String, String>>>>
}

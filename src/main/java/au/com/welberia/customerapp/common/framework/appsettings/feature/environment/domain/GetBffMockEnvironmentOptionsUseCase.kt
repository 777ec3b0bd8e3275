package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import kotlinx.coroutines.flow.Flow

/**
 * Gives the BFF mock environments that can be chosen.
 */
interface GetBffMockEnvironmentOptionsUseCase {
    suspend operator fun invoke(): Flow<TaskResult<List<EnvironmentType>, AppException>>
}

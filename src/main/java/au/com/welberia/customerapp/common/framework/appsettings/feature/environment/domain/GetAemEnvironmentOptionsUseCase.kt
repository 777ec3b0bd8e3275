package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.AemEnvironmentType
import kotlinx.coroutines.flow.Flow

/**
 * Each option is an AemEnvironmentType, exactly as the helper supplies it.
 */
interface GetAemEnvironmentOptionsUseCase {
    suspend operator fun invoke(): Flow<TaskResult<List<AemEnvironmentType>, AppException>>
}

/*
 * Emits the helper's environment options once, wrapped in Success.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEnvironmentOptionsUseCaseImpl(private val environmentConfigHelper: EnvironmentConfigHelper) :
    GetEnvironmentOptionsUseCase {
    /**
     * Because flow {} is cold, environmentOptions is read at each collection, so collecting twice
     * can yield different lists if the helper's value changed.
     */
    override suspend operator fun invoke(): Flow<TaskResult<List<EnvironmentType>, AppException>> = flow {
            emit(TaskResult.Success(environmentConfigHelper.environmentOptions))
        }
}

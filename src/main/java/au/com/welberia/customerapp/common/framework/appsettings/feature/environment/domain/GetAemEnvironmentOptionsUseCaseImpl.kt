/*
 * Supplies the AEM environment choices from EnvironmentConfigHelper as one Success emission. Any
 * exception thrown while reading the helper reaches the collector; it is not turned into a failure
 * result.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.AemEnvironmentType
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAemEnvironmentOptionsUseCaseImpl(private val environmentConfigHelper: EnvironmentConfigHelper): GetAemEnvironmentOptionsUseCase {
    /**
     * flow {} is cold, so the helper property is read on each collection, not when invoke is
     * called.
     */
    override suspend operator fun invoke(): Flow<TaskResult<List<AemEnvironmentType>, AppException>> = flow {
        emit(TaskResult.Success(environmentConfigHelper.aemEnvironmentOptions))
    }
}

/*
 * Declares where the selectable environments come from, delivered as a flow of results so that
 * callers can collect them asynchronously.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import kotlinx.coroutines.flow.Flow

/**
 * Each option is given as an EnvironmentType value.
 */
interface GetEnvironmentOptionsUseCase {
    suspend operator fun invoke(): Flow<TaskResult<List<EnvironmentType>, AppException>>
}

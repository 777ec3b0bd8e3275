/*
 * Wraps the repository's clear call in a TaskResult, so callers receive a success or failure value
 * instead of calling the repository directly.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepository
import java.util.concurrent.CancellationException

class ClearRoadsideAssistUseCase(
    private val roadsideAssistRepository: RoadsideAssistRepository
) {
    suspend operator fun invoke(
    ): TaskResult<Unit, AppException> = try {
        // Success carries the Unit returned by clear. Only a CancellationException is turned into
        // the default failure; any other exception propagates to the caller.
        TaskResult.Success(roadsideAssistRepository.clear())
    } catch (e: CancellationException) {
        TaskResult.defaultFailure()
    }
}

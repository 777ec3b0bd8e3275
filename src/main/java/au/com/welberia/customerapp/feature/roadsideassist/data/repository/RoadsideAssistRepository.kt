/*
 * Declares roadside assistance data operations: holding an in-progress request, submitting,
 * reading back the completed result, streaming status by registration and clearing state.
 * submitRoadsideAssistRequest takes no argument, so what it sends must come from state that the
 * implementation already holds.
 */
package au.com.welberia.customerapp.feature.roadsideassist.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistResult
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistStatus
import kotlinx.coroutines.flow.Flow

interface RoadsideAssistRepository {

    suspend fun getInProgressRoadsideAssistRequest(): RoadsideAssistRequest

    suspend fun updateInProgressRoadsideAssistRequest(roadsideAssistRequest: RoadsideAssistRequest)

    suspend fun clearInProgressRequest()

    /**
     * The signature reports failure through TaskResult with an AppException error type.
     */
    suspend fun submitRoadsideAssistRequest(): TaskResult<RoadsideAssistResult, AppException>

    suspend fun getCompletedRoadsideAssistDetails(): RoadsideAssistResult

    /**
     * The result is a Flow of Result values, so the status can arrive as several emissions over
     * time.
     */
    suspend fun getRoadsideAssistStatus(rego: String): Flow<Result<RoadsideAssistStatus>>

    suspend fun clear()
}

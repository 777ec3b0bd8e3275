/*
 * Loads and saves the vehicle-driver edits of a policy amendment through the amendments API,
 * running each call on the injected dispatcher and returning a TaskResult instead of throwing.
 * Loading maps the API response to the domain model. Saving maps the domain model to the data
 * model before the PUT. On a failed save, an HTTP error body that parses as drivers data with
 * valid set to false becomes a ValidationException carrying those drivers; any other error goes
 * through getApiException.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.getApiException
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataEditVehicleDrivers
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.EditVehicleDrivers
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.repository.EditVehicleDriversRepository
import au.com.welberia.customerapp.service.api.gsonSingle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class EditVehicleDriversRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : EditVehicleDriversRepository {
    override suspend fun getEditVehicleDrivers(
        policyId: String,
        assetId: String,
        amendmentId: String,
        token: String
    ): TaskResult<EditVehicleDrivers, AppException> = try {
        // Exceptions from the call or the mapping leave withContext and are caught below, so
        // callers get a Failure instead of an exception.
        withContext(ioDispatcher) {
            val editVehicleDrivers =
                editAmendmentsApiService.getEditVehicleDrivers(
                    policyId = policyId,
                    assetId = assetId,
                    amendmentId = amendmentId,
                    token,
                )
            TaskResult.Success(editVehicleDrivers.toDomainModel())
        }
    } catch (e: Exception) {
        e.handleApiException()
    }

    override suspend fun saveEditVehicleDrivers(
        policyId: String,
        assetId: String,
        amendmentId: String,
        token: String,
        editVehicleDrivers: EditVehicleDrivers
    ): TaskResult<Unit, AppException> = try {
        withContext(ioDispatcher) {
            val editVehicleDriversData = editVehicleDrivers.toDataModel()
            editAmendmentsApiService.putEditVehicleDrivers(
                policyId = policyId,
                assetId = assetId,
                amendmentId = amendmentId,
                token,
                editVehicleDriversData
            )
            TaskResult.Success(Unit)
        }
    } catch (e: Exception) {
        // The body is read once here and the same text is used by both the validation parse and
        // getApiException; a non-HTTP exception gives null.
        val errorBody = (e as? HttpException)?.response()?.errorBody()?.string()
        // The error body may hold the drivers with a failed validation result
        runCatching {
            val parsed = gsonSingle.fromJson(errorBody, DataEditVehicleDrivers::class.java)
            // Only an explicit false counts, so a null or true valid still gives the generic
            // failure.
            if (parsed.valid == false) {
                // This returns from saveEditVehicleDrivers itself, skipping the generic failure
                // below.
                return TaskResult.Failure(
                    AppException.ValidationException(
                        data = parsed.toDomainModel()
                    )
                )
            }
        }
        TaskResult.Failure(getApiException(e, errorBody))
    }
}

/*
 * Loads and saves a vehicle-usage amendment through the amendments API service, running each call
 * on the injected dispatcher and returning the outcome as a TaskResult. Loading maps the response
 * to the domain model, and saving maps the domain model to its data form first. A failed save is
 * checked for an error body that parses as a usage record marked invalid. If it finds one, it
 * returns a validation failure carrying that record; any other error goes through the generic API
 * exception mapping.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.getApiException
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.data.model.DataEditVehicleUsage
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.EditVehicleUsage
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.repository.EditVehicleUsageRepository
import au.com.welberia.customerapp.service.api.gsonSingle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class EditVehicleUsageRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : EditVehicleUsageRepository {

    override suspend fun getEditVehicleUsage(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<EditVehicleUsage, AppException> {
        // Exceptions thrown inside withContext propagate out to this catch, so network errors and
        // mapping errors both become a TaskResult instead of escaping.
        try {
            return withContext(ioDispatcher) {
                val dataEditVehicleUsage =
                    editAmendmentsApiService.getEditVehicleUsage(
                        policyId,
                        assetId,
                        amendmentAuthority?.id.orEmpty(),
                        amendmentAuthority?.token.orEmpty()
                    )
                TaskResult.Success(dataEditVehicleUsage.toDomainModel())
            }
        } catch (t: Exception) {
            return t.handleApiException()
        }
    }

    override suspend fun saveEditVehicleUsage(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
        editVehicleUsage: EditVehicleUsage
    ): TaskResult<Unit, AppException> {
        try {
            return withContext(ioDispatcher) {
                editAmendmentsApiService.saveEditVehicleUsage(
                    policyId,
                    assetId,
                    amendmentAuthority?.id.orEmpty(),
                    amendmentAuthority?.token.orEmpty(),
                    editVehicleUsage.toDataModel()
                )
                TaskResult.Success(Unit)
            }
        } catch (t: Exception) {
            // The error body is read once here and the same string is reused below, because an
            // OkHttp response body can only be consumed once; it is null for non-HTTP exceptions
            // or when there is no body.
            val errorJson = (t as? HttpException)?.response()?.errorBody()?.string()
            // An invalid amendment comes back as a usage body with valid == false
            runCatching {
                val dataEditVehicleUsage = gsonSingle
                    .fromJson(errorJson, DataEditVehicleUsage::class.java)
                // Because runCatching is inline, this return leaves saveEditVehicleUsage directly;
                // a body that is missing, fails to parse, or has valid true or null falls through
                // instead.
                if (dataEditVehicleUsage.valid == false) {
                    return TaskResult.Failure(
                        AppException.ValidationException(
                            data = dataEditVehicleUsage.toDomainModel()
                        )
                    )
                }
            }

            // Reached for every error that is not an invalid-amendment body, with the raw body
            // passed along to the generic mapping.
            return TaskResult.Failure(t.getApiException(errorJson))
        }
    }
}

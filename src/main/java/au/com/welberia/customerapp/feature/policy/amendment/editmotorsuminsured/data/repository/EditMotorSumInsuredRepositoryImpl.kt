/*
 * Implements the motor sum-insured amendment repository on top of the amendments API service. One
 * method fetches the amendment data and maps it to a domain model; the other maps an edited model
 * back and sends it. Both run on an injectable dispatcher and return a TaskResult from their catch
 * blocks rather than rethrowing. The save path first tries to read the HTTP error body as
 * validation data, so callers can get field-level errors; otherwise it falls back to the shared
 * API exception mapping.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.getApiException
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.data.model.DataEditMotorSumInsured
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model.EditMotorSumInsured
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.repository.EditMotorSumInsuredRepository
import au.com.welberia.customerapp.service.api.gsonSingle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The dispatcher defaults to IO, but another one, such as a test dispatcher, can be passed in.
 */
class EditMotorSumInsuredRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : EditMotorSumInsuredRepository {
    override suspend fun getEditSumInsured(
        policyId: String?,
        assetId: String?,
        amendmentId: String,
        token: String,
    ): TaskResult<EditMotorSumInsured, AppException> =
        try {
            // Mapping runs inside the try as well, so a mapping failure is caught just like a
            // network error.
            withContext(ioDispatcher) {
                val response =
                    editAmendmentsApiService.getEditMotorSumInsured(
                        policyId = policyId,
                        assetId = assetId,
                        amendmentId = amendmentId,
                        token = token,
                    )
                TaskResult.Success(response.toDomainModel())
            }
        } catch (exception: Exception) {
            exception.handleApiException()
        }

    override suspend fun saveEditSumInsured(
        policyId: String?,
        assetId: String?,
        amendmentId: String,
        token: String,
        body: EditMotorSumInsured,
    ): TaskResult<Unit, AppException> =
        try {
            withContext(ioDispatcher) {
                editAmendmentsApiService.putEditMotorSumInsured(
                    policyId = policyId,
                    assetId = assetId,
                    amendmentId = amendmentId,
                    token = token,
                    body = body.toDataModel(),
                )
                // The PUT result is ignored, so success means only that the call finished without
                // an exception.
                TaskResult.Success(Unit)
            }
        } catch (exception: Exception) {
            // The value is null when the exception is not an HttpException or has no error body.
            // The body is read once here and reused for both the parse and the fallback.
            val errorData =
                (exception as? HttpException)
                    ?.response()
                    ?.errorBody()
                    ?.string()

            // Parse failures are swallowed here. This includes a null errorData, where fromJson
            // yields null and reading valid then throws.
            runCatching {
                val validationError =
                    gsonSingle.fromJson(
                        errorData,
                        DataEditMotorSumInsured::class.java,
                    )

                // Map to data model which then will be mapped to domain model
                if (validationError.valid == false) {
                    val validationModel = validationError.toDomainModel()
                    // Because runCatching is inline, this return leaves saveEditSumInsured
                    // directly. Only an explicit false reaches it; null or true falls through to
                    // the generic failure.
                    return TaskResult.Failure(
                        AppException.ValidationException(data = validationModel),
                    )
                }
            }

            // If we can't parse, we will just let getApiException handle the default error
            TaskResult.Failure(
                exception.getApiException(
                    errorBody = errorData,
                ),
            )
        }
}

/*
 * Loads, saves and validates vehicle details for a policy amendment through the amendments API,
 * running each call on an injectable dispatcher and wrapping the outcome in TaskResult. Each
 * method takes the amendment id and token from the authority and maps between domain and data
 * models on the way in or out. Get failures go to handleApiException. Save and validate failures
 * first try to read the HTTP error body as a validation response, returning a ValidationException
 * when valid is false, and otherwise fall back to getApiException with the raw body.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.getApiException
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.data.model.EditVehicleDetailsResponse
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model.EditVehicleDetails
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.repository.EditVehicleDetailsRepository
import au.com.welberia.customerapp.service.api.gsonSingle
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * ioDispatcher defaults to Dispatchers.IO and can be replaced by passing another dispatcher to the
 * constructor.
 */
@Instrumented
class EditVehicleDetailsRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : EditVehicleDetailsRepository {

    override suspend fun getEditVehicleDetails(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<EditVehicleDetails, AppException> {
        return try {
            withContext(ioDispatcher) {
                // An absent id or token is sent as an empty string rather than ending the call.
                val amendmentId = amendmentAuthority?.id ?: ""
                val amendmentToken = amendmentAuthority?.token ?: ""
                // The !! throws if the service returns null, and that exception is caught below
                // like any API error.
                val response = editAmendmentsApiService.getEditVehicleDetails(
                    policyId,
                    assetId,
                    amendmentId,
                    amendmentToken
                )!!.toDomainModel()

                TaskResult.Success(response)
            }
        } catch (exception: Exception) {
            // Every exception thrown inside withContext ends up here and is turned into a failure
            // result by handleApiException.
            handleApiException(exception)
        }
    }

    override suspend fun saveEditVehicleDetails(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
        body: EditVehicleDetails
    ): TaskResult<Unit, AppException> {
        return try {
            withContext(ioDispatcher) {
                val amendmentId = amendmentAuthority?.id ?: ""
                val amendmentToken = amendmentAuthority?.token ?: ""

                editAmendmentsApiService.putEditVehicleDetails(
                    policyId,
                    assetId,
                    amendmentId,
                    amendmentToken,
                    body.toDataModel()
                )

                TaskResult.Success(Unit)
            }
        } catch (exception: Exception) {
            // For non-HTTP exceptions this is null, so errorBody is null too.
            val httpException = exception as? HttpException
            // The body is read into a string once and reused both for parsing and for
            // getApiException.
            val errorBody = httpException?.response()?.errorBody()?.string()
            // The error body may carry field validation results for the submitted details
            runCatching {
                // Any parse failure is swallowed by runCatching; for example a null errorBody
                // makes fromJson return null, the assignment to the non-null result throws, and
                // control falls through to the generic failure.
                val gson = gsonSingle
                val result: EditVehicleDetailsResponse =
                    gson.fromJson(errorBody, EditVehicleDetailsResponse::class.java)
                // Only an explicit false counts; a null or true valid falls through to the generic
                // failure.
                if (result.valid == false) {
                    // runCatching is inline, so this return exits saveEditVehicleDetails itself,
                    // not just the lambda.
                    return TaskResult.Failure(
                        AppException.ValidationException(
                            data = result.toDomainModel()
                        )
                    )
                }
            }
            // Reached for non-HTTP errors, unparseable bodies and bodies that are not marked
            // invalid.
            TaskResult.Failure(exception.getApiException(errorBody))
        }
    }

    /**
     * Mirrors saveEditVehicleDetails step for step, but calls postEditVehicleDetails instead of
     * putEditVehicleDetails.
     */
    override suspend fun validateEditVehicleDetails(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
        body: EditVehicleDetails
    ): TaskResult<Unit, AppException> {
        return try {
            withContext(ioDispatcher) {
                val amendmentId = amendmentAuthority?.id ?: ""
                val amendmentToken = amendmentAuthority?.token ?: ""

                editAmendmentsApiService.postEditVehicleDetails(
                    policyId,
                    assetId,
                    amendmentId,
                    amendmentToken,
                    body.toDataModel()
                )

                TaskResult.Success(Unit)
            }
        } catch (exception: Exception) {
            val httpException = exception as? HttpException
            val errorBody = httpException?.response()?.errorBody()?.string()
            // The error body may carry field validation results for the submitted details
            runCatching {
                val gson = gsonSingle
                val result: EditVehicleDetailsResponse =
                    gson.fromJson(errorBody, EditVehicleDetailsResponse::class.java)
                // A body with valid set to false becomes a ValidationException carrying the mapped
                // field results.
                if (result.valid == false) {
                    return TaskResult.Failure(
                        AppException.ValidationException(
                            data = result.toDomainModel()
                        )
                    )
                }
            }
            // Any other error keeps its raw error body for getApiException.
            TaskResult.Failure(exception.getApiException(errorBody))
        }
    }
}

/*
 * Talks to the amendments API about a policy asset's excess settings and turns each reply into a
 * TaskResult for the domain layer. Every method switches to the injected dispatcher, calls one
 * EditAmendmentsApiService endpoint, maps the returned data model to its domain model and wraps it
 * in TaskResult.Success. Outgoing ExcessAmendments are mapped to DataExcessAmendments before being
 * sent. Each call catches its own exceptions, and only the save path reads the HTTP error body, to
 * tell field validation failures apart from other API errors.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.getApiException
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.excess.data.model.DataExcessAmendments
import au.com.welberia.customerapp.feature.policy.amendment.excess.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriversExcess
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.ExcessAmendments
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.mapper.toValidationModel
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.repository.ExcessAmendmentsRepository
import au.com.welberia.customerapp.service.api.gsonSingle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The dispatcher defaults to Dispatchers.Default, and each method runs both the request and the
 * mapping inside withContext on it, so this work is not done on the caller's own dispatcher.
 */
class ExcessAmendmentsRepositoryImpl(private val editAmendmentsApiService: EditAmendmentsApiService,

    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ExcessAmendmentsRepository {

    /**
     * Reads the driver excess for one asset, passing the nullable origin and effectiveDate to the
     * service as they are.
     */
    override suspend fun getDriverExcess(policyId: String,
                                         assetId: String,
                                         origin: String?,
                                         effectiveDate: String?): TaskResult<DriversExcess, AppException> =
        withContext(dispatcher) {
            try {
                editAmendmentsApiService.getDriverExcess(policyId = policyId,
                    assetId = assetId,
                    origin = origin,
                    effectiveDate = effectiveDate).let { dataDriversExcess ->
                    TaskResult.Success(dataDriversExcess.toDomainModel())
                }
            } catch (exception: Exception) {
                // Every exception type lands here, not just HTTP errors, and the value
                // handleApiException returns becomes the method's result.
                exception.handleApiException()
            }
        }

    override suspend fun getExcessAmendments(policyId: String,
                                             assetId: String,
                                             assetType: String?,
                                             amendmentAuthority: AmendmentAuthority
    ): TaskResult<ExcessAmendments, AppException> =
        withContext(dispatcher) {
            try {
                editAmendmentsApiService.getExcessAmendments(policyId = policyId,
                    assetId = assetId,
                    amendmentId = amendmentAuthority?.id ?: "",
                    assetType = assetType,
                    token = amendmentAuthority?.token ?: ""
                ).let { dataExcessAmendments ->
                    TaskResult.Success(dataExcessAmendments.toDomainModel())
                }
            } catch (exception: Exception) {
                exception.handleApiException()
            }
        }

    override suspend fun putDriverExcess(policyId: String,
                                         assetId: String,
                                         assetType: String,
                                         amendmentAuthority: AmendmentAuthority,
                                         excessAmendments: ExcessAmendments
    ): TaskResult<DriversExcess, AppException> =
        withContext(dispatcher) {
            try {
                // Id and token are passed by position, so they must stay in the service method's
                // parameter order, and only assetType is given by name.
                editAmendmentsApiService.putDriverExcess(policyId,
                    assetId,
                    amendmentAuthority?.id ?: "",
                    assetType = assetType,
                    amendmentAuthority?.token ?: "",
                    excessAmendments.toDataModel()
                ).let { driverExcess ->
                    TaskResult.Success(driverExcess.toDomainModel())
                }
            } catch (exception: Exception) {
                exception.handleApiException()
            }
        }

    override suspend fun saveExcessAmendments(policyId: String,
                                              assetId: String,
                                              assetType: String?,
                                              amendmentAuthority: AmendmentAuthority,
                                              excessAmendments: ExcessAmendments
    ): TaskResult<Unit, AppException> =
        withContext(dispatcher) {

            try {
                // Only the valid flag of the response is read, and the rest of the body is
                // ignored.
                val valid = editAmendmentsApiService.saveExcessAmendments(
                    policyId = policyId,
                    assetId = assetId,
                    amendmentId = amendmentAuthority?.id ?: "",
                    assetType = assetType,
                    token = amendmentAuthority?.token ?: "",
                    body = excessAmendments.toDataModel()
                ).valid
                // Comparing with true makes a null flag a failure, the same as false.
                if (valid == true) {
                    TaskResult.Success(Unit)
                } else {
                    TaskResult.Failure(AppException.GenericException("saving Excesses failed"))
                }
            } catch (exception: Exception) {
                // A non-HTTP exception, or an HTTP response with no error body, leaves errorBody
                // null.
                val errorBody = (exception as? HttpException)?.response()?.errorBody()?.string()
                // Validation errors come back in the error body; parse failures fall through to the generic error
                runCatching {
                    // Gson returns null for null input, so the cast then throws; runCatching
                    // swallows that and any parse or cast error, and control falls through to the
                    // generic failure below.
                    val dataModel = gsonSingle.fromJson(errorBody,
                        DataExcessAmendments::class.java) as DataValidationModel
                    if (dataModel.valid == false) {
                        // return@withContext leaves the whole block with the validation failure,
                        // so the generic failure below is skipped.
                        return@withContext TaskResult.Failure(
                            AppException.ValidationException(
                                data = (dataModel as DataExcessAmendments).toValidationModel()
                            )
                        )
                    }
                }
                // Reached for every error except a parsed body whose valid is false, including
                // bodies where valid is true or missing; getApiException receives the raw body
                // text, which may be null.
                TaskResult.Failure(exception.getApiException(errorBody))
            }
        }
}

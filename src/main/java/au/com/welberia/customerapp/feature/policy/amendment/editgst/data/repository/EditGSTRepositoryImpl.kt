/*
 * Fetches and saves a policy amendment's GST details through the amendments API. Each call runs on
 * the IO dispatcher and returns its outcome as a TaskResult instead of throwing. getGST maps the
 * response to the domain model. saveGST sends the domain model in its data form; on failure it
 * first tries to read the error body as validation results, then falls back to a general API
 * error.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.getApiException
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editgst.data.model.DataEditGST
import au.com.welberia.customerapp.feature.policy.amendment.editgst.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.EditGST
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.repository.EditGSTRepository
import au.com.welberia.customerapp.service.api.gsonSingle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The constructor caller can replace ioDispatcher, which otherwise defaults to Dispatchers.IO.
 */
class EditGSTRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : EditGSTRepository {
    override suspend fun getGST(
        policyId: String,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<EditGST, AppException> =
        try {
            withContext(ioDispatcher) {
                TaskResult.Success(
                    editAmendmentsApiService.getGST(
                        policyId = policyId,
                        amendmentId = amendmentAuthority?.id.orEmpty(),
                        token = amendmentAuthority?.token.orEmpty(),
                    ).toDomainModel()
                )
            }
        } catch (exception: Exception) {
            exception.handleApiException()
        }

    override suspend fun saveGST(
        policyId: String,
        amendmentAuthority: AmendmentAuthority,
        body: EditGST
    ): TaskResult<Unit, AppException> {
        return try {
            withContext(ioDispatcher) {
                editAmendmentsApiService.putGST(
                    policyId = policyId,
                    amendmentId = amendmentAuthority?.id.orEmpty(),
                    token = amendmentAuthority?.token.orEmpty(),
                    body = body.toDataModel(),
                )
                // Success is returned only if putGST completes without throwing; its response
                // value is not used.
                TaskResult.Success(Unit)
            }
        } catch (exception: Exception) {
            // Non-HTTP exceptions give a null body here. The body is read once and reused below,
            // because an OkHttp response body can only be consumed once.
            val errorBody = (exception as? HttpException)?.response()?.errorBody()?.string()
            // The error body may carry field validation results; parse failures fall through
            runCatching {
                val error = gsonSingle.fromJson(
                    errorBody,
                    DataEditGST::class.java
                )
                // A null or unparseable body throws inside runCatching and falls through. A null
                // valid field also skips this branch, because the check is against false.
                if (error.valid == false) {
                    val editOwner = error.toDomainModel()
                    // runCatching is inline, so this return leaves saveGST directly and the
                    // generic failure below is skipped.
                    return TaskResult.Failure(
                        AppException.ValidationException(
                            data = editOwner
                        )
                    )
                }
            }
            // Reached when the body holds no failed validation; getApiException gets the raw body
            // read above.
            val message = exception.getApiException(errorBody)
            TaskResult.Failure(message)
        }
    }
}

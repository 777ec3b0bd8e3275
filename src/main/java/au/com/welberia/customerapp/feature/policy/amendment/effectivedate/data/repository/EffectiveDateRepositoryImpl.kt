/*
 * Fetches a policy's effective date and requests an amendment authority for a chosen effective
 * date. Each API call runs on the injected dispatcher, and each result is wrapped in a TaskResult.
 * Both methods force the response non-null with !! and then map it to a domain model.
 * generateAmendmentAuthority sends its errors through handleException, which treats HTTP 400
 * specially, while getEffectiveDate passes every exception to handleApiException.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import au.com.welberia.customerapp.service.api.gsonSingle
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.EffectiveDate
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.repository.EffectiveDateRepository
import com.google.gson.JsonSyntaxException
import au.com.welberia.customerapp.common.logging.ErrorLogger
import retrofit2.HttpException
import kotlinx.coroutines.withContext

/**
 * ioDispatcher defaults to Dispatchers.IO, so callers such as tests can supply another dispatcher.
 */
class EffectiveDateRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val logger: ErrorLogger
) : EffectiveDateRepository {

    override suspend fun generateAmendmentAuthority(
        policyId: String,
        effectiveDate: EffectiveDate
    ): TaskResult<AmendmentAuthority, AppException> {
        return try {
            withContext(ioDispatcher) {
                // A null response body fails the !! check, and a mapping failure can also throw
                // NullPointerException; both land in the NullPointerException catch below.
                TaskResult.Success<AmendmentAuthority, AppException>(
                    editAmendmentsApiService.generateAmendmentAuthority(
                        policyId = policyId,
                        body = effectiveDate.toDataModel()
                    )!!.toDomainModel()
                )
            }
        } catch (e: NullPointerException) {
            // The report sends a new exception with a fixed message rather than e, while the
            // returned failure still carries e's own message.
            logger.report(TAG, NullPointerException("NPE mapping AmendmentAuthority to domain model"), false)
            TaskResult.Failure(AppException.UnknownApiException(e.message))
        } catch (e: Exception) {
            // Every other exception, including an HttpException from the call, goes to
            // handleException.
            handleException(e)
        }
    }

    override suspend fun getEffectiveDate(policyId: String): TaskResult<EffectiveDate, AppException> {
        return try {
            withContext(ioDispatcher) {
                // Here a null body's NullPointerException falls into the generic catch and goes to
                // handleApiException, unlike in generateAmendmentAuthority.
                TaskResult.Success<EffectiveDate, AppException>(
                    editAmendmentsApiService.getEffectiveDate(policyId = policyId)!!.toDomainModel()
                )
            }
        } catch (e: Exception) {
            handleApiException<EffectiveDate>(e)
        }
    }

    // A 400 response carries the amendment authority in its error body
    private fun handleException(e: Exception): TaskResult<AmendmentAuthority, AppException> =
        if (e is HttpException && e.code() == 400) {
            try {
                // Gson returns null for a null or empty body, so the explicit throw sends that
                // case down the same JsonSyntaxException path as malformed JSON.
                val errorModel = (gsonSingle.fromJson(
                    e.response()?.errorBody()?.string(), DataAmendmentAuthority::class.java
                ) ?: throw JsonSyntaxException("Empty error body")).toDomainModel()

                // A 400 whose body parses becomes Failure(ValidationException(data = authority)),
                // so callers read the authority from the failure side.
                TaskResult.Failure(AppException.ValidationException(
                    data = errorModel
                ))
            } catch (e: JsonSyntaxException) {
                // A malformed or empty 400 body becomes UnknownApiException carrying the parse
                // message.
                TaskResult.Failure(AppException.UnknownApiException(e.message))
            }
        } else {
            // Non-HTTP errors and any other status, such as 500, use the shared
            // handleApiException.
            handleApiException<AmendmentAuthority>(e)
        }
}

/*
 * Fetches, saves and validates a policy's document delivery method through
 * EditAmendmentsApiService and turns each outcome into a TaskResult. The get path rebuilds the
 * service response as DataAmendmentsCorrespondences through a Gson JSON tree, then maps it to the
 * domain model along with the original response. Put and validate share one error scheme. A
 * response whose valid flag is not true gives a generic failure. An HTTP error body that parses
 * with valid set to false gives a ValidationException with the mapped validation data. Anything
 * else falls back to getApiException.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.data.repository

import com.google.gson.internal.LinkedTreeMap
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.getApiException
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.data.model.DataAmendmentsCorrespondences
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model.DocumentDeliveryMethod
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model.mapper.toValidationDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.repository.CorrespondenceAmendmentRepository
import au.com.welberia.customerapp.service.api.gsonSingle

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.HttpException

@Instrumented
class CorrespondenceAmendmentRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService
) : CorrespondenceAmendmentRepository {
    override suspend fun getCorrespondenceAmendment(
        policyId: String,
        origin: String?,
        effectiveDate: String?
    ): TaskResult<DocumentDeliveryMethod, AppException> {
        return try {
            val response = editAmendmentsApiService.getCorrespondenceAmendment(policyId, origin, effectiveDate)
            // Serialising to a tree and reading it back converts the response, whatever its
            // declared type, into DataAmendmentsCorrespondences; a shape Gson cannot bind throws
            // into the catch below.
            val documentDeliveryMethodsResponse = gsonSingle.fromJson(
                    gsonSingle.toJsonTree(response),
                    DataAmendmentsCorrespondences::class.java
                )
            // rawResponse passes the unconverted service response to the mapper as well as the
            // parsed model.
            TaskResult.Success(documentDeliveryMethodsResponse.toDomainModel(rawResponse = response))
        } catch (e: Exception) {
            // Every exception, network or parsing, goes to handleApiException to build the
            // failure.
            handleApiException(e)
        }
    }

    override suspend fun putCorrespondenceAmendment(
        policyId: String,
        body: LinkedTreeMap<String, Any?>,
        origin: String?,
        effectiveDate: String?
    ): TaskResult<Unit, AppException> {
        return try {
            val putCorrespondenceAmendmentResponse = editAmendmentsApiService.putCorrespondenceAmendment(policyId, body, origin, effectiveDate)
            // valid is nullable, so only an explicit true counts as success; null and false both
            // give the generic failure.
            if (putCorrespondenceAmendmentResponse.valid == true) {
                TaskResult.Success(Unit)
            } else {
                TaskResult.Failure(
                    error = AppException.GenericException(
                        message = "saving Correspondence Amendment failed"
                    )
                )
            }
        } catch (e: Exception) {
            // error stays null when the exception is not an HttpException or the response has no
            // error body.
            val error = (e as? HttpException)?.response()?.errorBody()?.string()
            // If error is null, Gson returns null and the property access throws; runCatching
            // turns that, and any malformed body, into null so the elvis fallback runs.
            runCatching {
                val validation = gsonSingle.fromJson(error, DataAmendmentsCorrespondences::class.java)
                // Only an explicit false becomes a ValidationException; a body with valid true or
                // missing yields null, and getApiException then receives the raw body text.
                if (validation.valid == false) {
                    TaskResult.Failure<Unit, AppException>(
                        error = AppException.ValidationException(
                            data = validation.toValidationDomainModel()
                        )
                    )
                } else {
                    null
                }
            }.getOrNull() ?: TaskResult.Failure(e.getApiException(error))
        }
    }

    /**
     * Uses the same success check and error parsing as putCorrespondenceAmendment, but the service
     * call takes no origin or effective date.
     */
    override suspend fun validateCorrespondenceAmendment(
        policyId: String,
        body: LinkedTreeMap<String, Any?>
    ): TaskResult<Unit, AppException> {
        return try {
            val response = editAmendmentsApiService.validateCorrespondenceAmendment(policyId, body)
            if (response.valid == true) {
                TaskResult.Success(Unit)
            } else {
                TaskResult.Failure(
                    error = AppException.GenericException(
                        message = "Correspondence Amendment body is not valid"
                    )
                )
            }
        } catch (e: Exception) {
            val error = (e as? HttpException)?.response()?.errorBody()?.string()
            // Same fallback chain as in put: a parse failure or a non-false valid flag ends in
            // getApiException with the error text.
            runCatching {
                val validation = gsonSingle.fromJson(error, DataAmendmentsCorrespondences::class.java)
                if (validation.valid == false) {
                    TaskResult.Failure<Unit, AppException>(
                        error = AppException.ValidationException(
                            data = validation.toValidationDomainModel()
                        )
                    )
                } else {
                    null
                }
            }.getOrNull() ?: TaskResult.Failure(e.getApiException(error))
        }
    }
}

/*
 * Fetches and saves a policy asset's optional benefits through the amendments API service, running
 * each call on an injected dispatcher. Both methods pass the policy id, the asset id and the
 * amendment authority's id and token. The outcome is wrapped in a TaskResult: a success holding
 * the domain model or Unit, or whatever handleApiException produces when the call throws.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.model.EditOptionalBenefits
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.repository.EditOptionalBenefitsRepository

internal class EditOptionalBenefitsRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : EditOptionalBenefitsRepository {

    override suspend fun getOptionalBenefits(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
    ): TaskResult<EditOptionalBenefits, AppException> {
        return try {
            // Only the network call and the mapping run on the dispatcher. The result is handed
            // back to the caller's context.
            withContext(ioDispatcher) {
                // A null authority id or token is sent as an empty string.
                val optionalBenefits = editAmendmentsApiService.getOptionalBenefits(
                    policyId,
                    assetId,
                    amendmentAuthority?.id ?: "",
                    amendmentAuthority?.token ?: "",
                )

                // The response is converted into the domain model before it is returned.
                TaskResult.Success(optionalBenefits.toDomainModel())
            }
        } catch (e: Exception) {
            // Any exception thrown inside withContext, including one from the mapping, is turned
            // into the returned result here.
            e.handleApiException()
        }
    }

    override suspend fun saveOptionalBenefits(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
        body: EditOptionalBenefits,
    ): TaskResult<Unit, AppException> {
        return try {
            withContext(ioDispatcher) {
                // The call's return value is ignored. Reaching the next line without an exception
                // counts as a successful save.
                editAmendmentsApiService.putOptionalBenefits(
                    policyId,
                    assetId,
                    amendmentAuthority?.id ?: "",
                    amendmentAuthority?.token ?: "",
                    body.toDataModel(),
                )

                TaskResult.Success(Unit)
            }
        } catch (e: Exception) {
            // Failures follow the same conversion as in the fetch.
            e.handleApiException()
        }
    }
}

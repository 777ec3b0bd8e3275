/*
 * Fetches and submits a policy's amendments through EditAmendmentsApiService, running each call on
 * an I/O dispatcher and wrapping the mapped response in TaskResult.Success. Both methods follow
 * the same shape: the policy id plus the authority's id and token go to the service, and any
 * exception becomes a failure result via handleApiException instead of reaching the caller.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.EditAmendmentsSummaryOfChanges
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.repository.SummaryOfChangesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO but can be replaced through the constructor.
 */
internal class SummaryOfChangesRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SummaryOfChangesRepository {

    override suspend fun getAmendments(
        policyId: String,
        amendmentId: String,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<EditAmendmentsSummaryOfChanges, AppException> = try {
        // Only the network call and mapping run on ioDispatcher; an exception thrown inside
        // withContext is rethrown in the caller's context, where the surrounding catch handles it.
        withContext(ioDispatcher) {
            TaskResult.Success(
                editAmendmentsApiService.getPolicyAmendments(
                    policyId,
                    amendmentAuthority?.id.orEmpty(),
                    amendmentAuthority?.token.orEmpty()
                ).toDomainModel()
            )
        }
    } catch (exception: Exception) {
        // Any Exception, mapping failures included, is turned into the returned TaskResult, so
        // callers get a result value rather than a thrown error.
        handleApiException(exception)
    }

    override suspend fun postAmendments(
        policyId: String,
        amendmentId: String,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<AmendmentsSuccess, AppException> = try {
        withContext(ioDispatcher) {
            // Same pattern as getAmendments, but the common amendment mapper turns the response
            // into AmendmentsSuccess.
            TaskResult.Success(
                editAmendmentsApiService.postPolicyAmendments(
                    policyId,
                    amendmentAuthority?.id.orEmpty(),
                    amendmentAuthority?.token.orEmpty()
                ).toDomainModel()
            )
        }
    } catch (exception: Exception) {
        handleApiException(exception)
    }
}

/*
 * Fetches a renewal action for a policy from the service on the injected dispatcher and wraps the
 * outcome in Result. On success the response is mapped to the domain model inside the same try.
 * Any Exception thrown by the service call or the mapping is passed to the exception mapper and
 * returned as Result.Error instead of propagating.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.data.repository

import au.com.welberia.customerapp.core.data.AppExceptionMapper
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.feature.policy.dynamicaction.data.model.toDomainModel
import au.com.welberia.customerapp.feature.policy.dynamicaction.data.service.DynamicActionService
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.model.DynamicAction
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.repository.DynamicActionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DynamicActionRepositoryImpl(
    private val dynamicActionService: DynamicActionService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val appExceptionMapper: AppExceptionMapper
) : DynamicActionRepository {

    override suspend fun getRenewalAction(policyId: String, origin: String): Result<DynamicAction> {
        return try {
            withContext(ioDispatcher) {
                val qbxResponse =
                    dynamicActionService.getMigrationRenewalAction(
                        policyId,
                        origin,
                        "0000"
                    )
                Result.Success(qbxResponse.toDomainModel())
            }
        } catch (e: Exception) {
            Result.Error(appExceptionMapper.process(e))
        }
    }
}

package au.com.welberia.customerapp.feature.policy.renewal.review.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.renewal.common.data.service.RenewalsApiService
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.model.RenewalDetails
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.repository.RenewalDetailsRepository
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin

internal class RenewalDetailsRepositoryImpl constructor(
    private val renewalsApiService: RenewalsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,

    ) : RenewalDetailsRepository {

    override suspend fun getBoundRenewalDetails(
        customerId: String?,
        policyId: String?,
        effectiveDate: String?,
        origin: PolicyDetailsOrigin?
    ): TaskResult<PolicyDetails, AppException> =
        try {
            // The try sits outside withContext, so an exception thrown on the IO dispatcher is
            // rethrown here in the caller and still caught below.
            withContext(ioDispatcher) {
                // A null origin sends no origin query parameter; otherwise the origin's name is
                // sent as text.
                val details = renewalsApiService.getBoundRenewalPolicyDetails(
                    policyId = policyId,
                    effectiveDate = effectiveDate,
                    customer = customerId,
                    origin = origin?.name
                )
                TaskResult.Success(details.toDomainModel())
            }
        } catch (ex: Exception) {
            ex.handleApiException()
        }

    override suspend fun getRenewalDetails(
        policyId: String?,
        changeNumber: String?,
        origin: RenewalDetailsOrigin?
    ): TaskResult<RenewalDetails, AppException> =
        try {
            withContext(ioDispatcher) {
                // changeNumber is sent as the changeId query parameter.
                val details = renewalsApiService.getRenewalDetails(
                    policyId = policyId,
                    changeNumber = changeNumber,
                    origin = origin?.name
                )
                TaskResult.Success(details.toDomainModel())
            }
        } catch (ex: Exception) {
            ex.handleApiException()
        }

}

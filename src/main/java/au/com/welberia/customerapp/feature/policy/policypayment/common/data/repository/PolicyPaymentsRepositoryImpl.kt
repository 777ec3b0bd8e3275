package au.com.welberia.customerapp.feature.policy.policypayment.common.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.common.data.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPayments
import au.com.welberia.customerapp.feature.policy.policypayment.common.data.service.PolicyPaymentsApiService
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.repository.PolicyPaymentsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PolicyPaymentsRepositoryImpl(
    private val policyPaymentsService: PolicyPaymentsApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : PolicyPaymentsRepository {

    override suspend fun getPaymentsList(
        customerId: String,
        includePast: Boolean,
        includeUpcoming: Boolean,
        fromDate: String?
    ): TaskResult<PolicyPayments, AppException> {
        return try {
            return withContext(dispatcher) {
                val paymentsDataModel = policyPaymentsService.getPoliciesPayments(
                    customerId = customerId,
                    includePast = includePast,
                    includeUpcoming = includeUpcoming,
                    fromDate = fromDate
                )
                TaskResult.Success(paymentsDataModel.toDomainModel())
            }
        } catch (ex: Exception) {
            // Any Exception, whether a network, HTTP or mapping error, is turned here into the
            // failure result.
            handleApiException(ex)
        }
    }

}

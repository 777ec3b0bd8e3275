/*
 * Fetches a policy's payment status and submits an out-of-cover answer through the payments
 * service, mapping each response to the domain PaymentStatus. Both calls switch to the injected
 * dispatcher, which defaults to Dispatchers.IO, wrap the mapped response in TaskResult.Success and
 * return whatever handleApiException yields for any thrown exception. They share no state beyond
 * the service and dispatcher, so they can be called in any order.
 */
package au.com.welberia.customerapp.feature.payments.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.data.model.OutOfCoverAnswerRequestBody
import au.com.welberia.customerapp.feature.payments.data.model.toDomainModel
import au.com.welberia.customerapp.feature.payments.data.service.PaymentsService
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentStatus
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentStatusRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentStatusRepositoryImpl(
    private val paymentsService: PaymentsService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PaymentStatusRepository {

    override suspend fun getPaymentStatus(
        policyId: String,
        customerId: String,
        postCode: String?,
        amendmentChangeNumber: String?,
        effectiveDate: String?
    ): TaskResult<PaymentStatus, AppException> {
        // The nullable postCode, amendmentChangeNumber and effectiveDate are forwarded unchanged,
        // with no defaulting here.
        return withContext(dispatcher) {
            try {
                TaskResult.Success(
                    paymentsService.getPaymentStatus(
                        policyId,
                        customerId,
                        postCode,
                        amendmentChangeNumber,
                        effectiveDate
                    ).toDomainModel()
                )
            } catch (ex: Exception) {
                handleApiException(ex)
            }
        }
    }

    override suspend fun submitOutOfCoverAnswer(
        policyId: String,
        customerId: String,
        answer: Boolean,
        termNumber: Int?,
        amendmentChangeNumber: String?,
        effectiveDate: String?
    ): TaskResult<PaymentStatus, AppException> {
        // The submit response is mapped to the same PaymentStatus type that getPaymentStatus
        // returns.
        return withContext(dispatcher) {
            try {
                // answer and a possibly null termNumber go in the request body, while
                // amendmentChangeNumber and effectiveDate are passed as separate arguments ahead
                // of it.
                TaskResult.Success(
                    paymentsService.submitOutOfCoverAnswer(
                        policyId,
                        customerId,
                        amendmentChangeNumber,
                        effectiveDate,
                        OutOfCoverAnswerRequestBody(answer, termNumber)
                    ).toDomainModel()
                )
            } catch (ex: Exception) {
                handleApiException(ex)
            }
        }
    }
}

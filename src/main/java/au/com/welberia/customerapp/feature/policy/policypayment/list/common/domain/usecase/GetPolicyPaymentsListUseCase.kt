/*
 * Fetches a customer's policy payments for one list type and asks the repository for either past
 * or upcoming payments. Cancellation and bad-argument exceptions are returned as failure results.
 * The caller passes a PaymentListType and an optional start date, which only the paid list uses.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPayments
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.repository.PolicyPaymentsRepository
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.format

import java.util.Date
import java.util.concurrent.CancellationException

class GetPolicyPaymentsListUseCase(private val policyPaymentsRepository: PolicyPaymentsRepository) {

    suspend operator fun invoke(
        customerId: String,
        paymentListType: PaymentListType,
        fromDate: Date?
    ): TaskResult<PolicyPayments, AppException> {
        return try {
            // PAID asks for past payments only, and every other list type asks for upcoming
            // payments only; for example, PAID sends includePast = true and includeUpcoming =
            // false.
            if (paymentListType == PaymentListType.PAID) {
                // A null fromDate stays null, so no start date is sent; otherwise the date is
                // turned into a string with the YYYY_MM_DD pattern.
                val formatedDate =
                    fromDate?.let { date -> date.format(DateFormats.YYYY_MM_DD.formatStr) }
                policyPaymentsRepository.getPaymentsList(
                    customerId,
                    includePast = true,
                    includeUpcoming = false,
                    fromDate = formatedDate
                )
            } else {
                // Upcoming lists ignore the caller's fromDate and always send null.
                policyPaymentsRepository.getPaymentsList(
                    customerId,
                    includePast = false,
                    includeUpcoming = true,
                    fromDate = null
                )
            }
        } catch (cc: CancellationException) {
            // Coroutine cancellation on the JVM uses java.util.concurrent.CancellationException,
            // and here it is returned as a Failure instead of being thrown on.
            TaskResult.Failure(AppException.CoroutineCancelledException())
        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException thrown anywhere in the try block becomes a generic
            // failure; any other exception is not caught and reaches the caller.
            TaskResult.Failure(AppException.GenericException())
        }
    }
}

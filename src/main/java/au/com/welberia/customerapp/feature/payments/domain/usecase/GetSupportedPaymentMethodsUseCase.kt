/*
 * Loads the payment methods a policy can be paid with, then validates them and narrows them to the
 * requested payment intent. The repository result is filtered through a fixed set of types for
 * each intent. Any validation failure is reported through ErrorLogger and returned as a
 * GenericException failure. Repository failures are forwarded as they are, and a
 * CancellationException becomes TaskResult.defaultFailure().
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.logging.logTag
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.MobilePaymentMethod
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedPaymentMethods
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentsRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class GetSupportedPaymentMethodsUseCase(
    private val paymentsRepository: PaymentsRepository,
    private val logger: ErrorLogger,
) {

    /**
     * These are the types kept for ONE_OFF_PAYMENT. BankAccount is absent, so a bank account
     * returned by the repository is dropped for one-off payments.
     */
    private val supportedOneOffPaymentMethods = setOf(
        PaymentMethodType.CreditCard,
        PaymentMethodType.PayPal,
        PaymentMethodType.GooglePay,
    )

    private val supportedRecurringPaymentMethods = setOf(
        PaymentMethodType.BankAccount,
        PaymentMethodType.CreditCard,
        PaymentMethodType.GooglePay,
        PaymentMethodType.PayPal,
    )

    suspend operator fun invoke(
        policyId: String,
        customerId: String,
        effectiveDate: String?,
        amendmentChangeNumber: String?,
        paymentIntent: PaymentIntent,
    ): TaskResult<SupportedPaymentMethods, AppException> {
        return try {
        when (val result = paymentsRepository.getSupportedMethods(
            policyId = policyId,
            customerId = customerId,
            amendmentChangeNumber = amendmentChangeNumber,
            effectiveDate = effectiveDate,
            paymentIntent = paymentIntent,
        )) {
            is TaskResult.Success -> {
                val supportedPaymentMethods = result.item

                // A missing amount rejects the whole response before any filtering, even when
                // payment methods are present.
                if (supportedPaymentMethods.amount == null) {
                    logger.report(logTag(), Error("amount should not be null"), false)
                    return TaskResult.Failure(AppException.GenericException())
                }

                // Filtering happens before the card-brand check, so a method outside the intent's
                // set can never cause a failure. For example, with ONE_OFF_PAYMENT, a BankAccount
                // entry with null cardBrands is removed here and the call still succeeds.
                val paymentMethods = when(paymentIntent){
                    PaymentIntent.ONE_OFF_PAYMENT -> filterList(supportedOneOffPaymentMethods, supportedPaymentMethods.paymentMethods)
                    PaymentIntent.RECURRING -> filterList(supportedRecurringPaymentMethods, supportedPaymentMethods.paymentMethods)
                }

                // Every remaining method, not only credit cards, must carry non-null cardBrands.
                // The first null returns early from invoke with a failure.
                paymentMethods.forEach {
                    if (it.cardBrands == null) {
                        logger.report(logTag(), Error("card brands should not be null"), false)
                        return TaskResult.Failure(AppException.GenericException())
                    }
                }

                // Returns a copy that keeps the amount and other fields and replaces only the
                // list. An empty filtered list is still a success.
                TaskResult.Success(supportedPaymentMethods.copy(paymentMethods = paymentMethods))
            }

            is TaskResult.Failure -> result
        }
    } catch (e: CancellationException) {
        TaskResult.defaultFailure()
    }
    }

    /**
     * Keeps the entries whose paymentMethodType is in filter, preserving the repository's order
     * and any duplicates.
     */
    private fun filterList(
        filter: Set<PaymentMethodType>,
        paymentMethods: List<MobilePaymentMethod>
    ): List<MobilePaymentMethod> = paymentMethods.filter{ filter.contains(it.paymentMethodType) }
}

/*
 * Implements the payments repository by turning domain values into request bodies, calling the
 * payments service, and wrapping each outcome in a TaskResult. Every network method runs inside
 * withContext(dispatcher) and a try/catch, and any thrown exception becomes the method's result
 * through handleApiException. A successful one-off payment (PayPal finalise, credit card or Google
 * Pay) stores the whole response in one map keyed by policyId, which getOneOffPaymentReceipt later
 * reads. A successful recurring update stores only its tracking object in a second map, which
 * getRecurringPaymentSuccessTracking reads. So each read finds data only after a matching
 * successful write for the same policyId into the same map instance.
 */
package au.com.welberia.customerapp.feature.payments.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.data.model.BankAccountPaymentRequestBody
import au.com.welberia.customerapp.feature.payments.data.model.BeginPayPalPaymentRequest
import au.com.welberia.customerapp.feature.payments.data.model.DataPayPalWalletInfo
import au.com.welberia.customerapp.feature.payments.data.model.DataPaymentMethodType
import au.com.welberia.customerapp.feature.payments.data.model.DataRecurringSuccessTracking
import au.com.welberia.customerapp.feature.payments.data.model.FinalisePayPalPaymentRequest
import au.com.welberia.customerapp.feature.payments.data.model.GooglePayPaymentRequest
import au.com.welberia.customerapp.feature.payments.data.model.MakeCreditCardPaymentRequest
import au.com.welberia.customerapp.feature.payments.data.model.MakeOneOffPaymentResponse
import au.com.welberia.customerapp.feature.payments.data.model.PaymentAmountRequest
import au.com.welberia.customerapp.feature.payments.data.model.SendPaymentConfirmationEmailRequest
import au.com.welberia.customerapp.feature.payments.data.model.UpdateRecurringCreditCardPaymentRequest
import au.com.welberia.customerapp.feature.payments.data.model.toDataModel
import au.com.welberia.customerapp.feature.payments.data.model.toDomainModel
import au.com.welberia.customerapp.feature.payments.data.service.PaymentsService
import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountInfo
import au.com.welberia.customerapp.feature.payments.domain.model.BeginPayPalPayment
import au.com.welberia.customerapp.feature.payments.domain.model.EncryptedCreditCardInfo
import au.com.welberia.customerapp.feature.payments.domain.model.OneOffPaymentReceipt
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentAmount
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentRefusalError
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentRefusalErrorType
import au.com.welberia.customerapp.feature.payments.domain.model.ReceiptData
import au.com.welberia.customerapp.feature.payments.domain.model.RecurringSuccessTracking
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedPaymentMethods
import au.com.welberia.customerapp.feature.payments.domain.model.WalletInfo
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentsRepository
import java.math.BigDecimal
import java.util.HashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.logging.logTag

/**
 * Both cache maps are injected, so whoever builds this class decides their lifetime and whether
 * other objects share them. This class only adds or overwrites entries, one per policyId, and
 * never removes any. The dispatcher defaults to Dispatchers.IO and can be replaced, for example in
 * tests.
 */
class PaymentsRepositoryImpl(
    private val paymentsService: PaymentsService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val makeOneOffPaymentResponseCache: HashMap<String, MakeOneOffPaymentResponse>,
    private val recurringPaymentTrackingCache: HashMap<String, DataRecurringSuccessTracking>,
    private val logger: ErrorLogger
) : PaymentsRepository {
    /**
     * First step of a one-off PayPal payment. It sends the amount, the intent and the return URL,
     * and maps a valid response into BeginPayPalPayment. Nothing is cached here; the response that
     * produces a receipt comes from finaliseOneOffPayPalPayment.
     */
    override suspend fun beginOneOffPayPalPayment(
        customerId: String,
        policyId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        returnUrl: String,
        currency: String,
        amount: BigDecimal,
        paymentIntent: PaymentIntent
    ): TaskResult<BeginPayPalPayment, AppException> {
        // The service call and the mapping run on the injected dispatcher. The caller suspends
        // until the result is returned on its own context.
        return withContext(dispatcher) {
            try {
                val dataAmount = PaymentAmountRequest(
                    value = amount,
                    currency = currency
                )
                // The intent is converted to its data enum and sent by its enum name, for example
                // a value named X is sent as the string "X".
                val dataPaymentIntent = paymentIntent.toDataModel()
                // The same PAYPAL value goes to the service as its paymentMethod argument and also
                // inside the body's walletInfo, so the two always agree.
                val dataPaymentMethodType = DataPaymentMethodType.PAYPAL
                val paypalPayment = BeginPayPalPaymentRequest(
                    returnUrl = returnUrl,
                    paymentAmount = dataAmount,
                    paymentIntent = dataPaymentIntent.name,
                    storePaymentMethod = false,
                    walletInfo = DataPayPalWalletInfo(
                        paymentMethod = dataPaymentMethodType
                    )
                )
                val response = paymentsService.beginPayPalTransaction(
                    policyId = policyId,
                    customerId = customerId,
                    paymentMethod = dataPaymentMethodType,
                    changeNumber = amendmentChangeNumber,
                    effectiveDate = effectiveDate,
                    body = paypalPayment
                )
                // A response that arrives without an exception but has valid false still fails, as
                // a ValidationException with null data. This path never reads refusal details.
                if (response.valid) {
                    TaskResult.Success(
                        response.toDomainModel()
                    )
                } else {
                    TaskResult.Failure(AppException.ValidationException(data = null))
                }
            } catch (e: Exception) {
                // handleApiException turns the caught exception into the TaskResult that this
                // method returns, so the catch branch is also an expression value.
                e.handleApiException()
            }
        }
    }

    /**
     * Completes a one-off PayPal payment using the redirectResult received after the PayPal
     * return. The amount, currency and intent are sent again alongside it.
     */
    override suspend fun finaliseOneOffPayPalPayment(
        customerId: String,
        policyId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        redirectResult: String,
        amount: BigDecimal,
        currency: String,
        paymentIntent: PaymentIntent
    ): TaskResult<Unit, AppException> {
        return withContext(dispatcher) {
            try {
                val dataAmount = PaymentAmountRequest(
                    value = amount,
                    currency = currency
                )
                val dataPaymentIntent = paymentIntent.toDataModel()
                val dataPaymentMethodType = DataPaymentMethodType.PAYPAL
                // The body is built the same way as in the begin step, except that redirectResult
                // replaces returnUrl. storePaymentMethod stays false.
                val paypalPayment = FinalisePayPalPaymentRequest(
                    redirectResult = redirectResult,
                    paymentAmount = dataAmount,
                    paymentIntent = dataPaymentIntent.name,
                    storePaymentMethod = false,
                    walletInfo = DataPayPalWalletInfo(
                        paymentMethod = dataPaymentMethodType
                    )
                )
                val response = paymentsService.finaliseOneOffPayPalTransaction(
                    policyId = policyId,
                    customerId = customerId,
                    paymentMethod = dataPaymentMethodType,
                    changeNumber = amendmentChangeNumber,
                    effectiveDate = effectiveDate,
                    body = paypalPayment
                )
                if (response.valid) {
                    // The response is cached before Success is returned. A caller that sees
                    // Success can therefore call getOneOffPaymentReceipt for the same policyId
                    // straight away. A later successful payment for that policy replaces this
                    // entry.
                    cacheMakeOneOffPaymentResponse(
                        policyId = policyId,
                        makeOneOffPaymentResponse = response
                    )
                    TaskResult.Success(Unit)
                } else {
                    // handlePaymentRefusal is declared as a Failure with a Unit success type. That
                    // matches the TaskResult<Unit, AppException> that this method returns.
                    handlePaymentRefusal(
                        error = response.error,
                        refusalReason = response.refusalReason,
                        refusalReasonCode = response.refusalReasonCode
                    )
                }
            } catch (e: Exception) {
                e.handleApiException()
            }
        }
    }

    /**
     * Builds the same request as the one-off PayPal finalise but sends it to the recurring
     * endpoint. On success it keeps only the response's tracking object, not the full response.
     */
    override suspend fun finaliseUpdateRecurringPayPalPayment(
        customerId: String,
        policyId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        redirectResult: String,
        amount: BigDecimal,
        currency: String,
        paymentIntent: PaymentIntent
    ): TaskResult<Unit, AppException> {
        return withContext(dispatcher) {
            try {
                val dataAmount = PaymentAmountRequest(
                    value = amount,
                    currency = currency
                )
                val dataPaymentIntent = paymentIntent.toDataModel()
                val dataPaymentMethodType = DataPaymentMethodType.PAYPAL
                val paypalPayment = FinalisePayPalPaymentRequest(
                    redirectResult = redirectResult,
                    paymentAmount = dataAmount,
                    paymentIntent = dataPaymentIntent.name,
                    storePaymentMethod = false,
                    walletInfo = DataPayPalWalletInfo(
                        paymentMethod = dataPaymentMethodType
                    )
                )
                // The recurring endpoint's response type provides tracking together with the same
                // valid and refusal fields used by the one-off path.
                val response = paymentsService.finaliseRecurringPayPalTransaction(
                    policyId = policyId,
                    customerId = customerId,
                    paymentMethod = dataPaymentMethodType,
                    changeNumber = amendmentChangeNumber,
                    effectiveDate = effectiveDate,
                    body = paypalPayment
                )
                if (response.valid) {
                    // When tracking is null the cache is left as it was. An earlier entry for this
                    // policyId therefore survives and can still be returned by
                    // getRecurringPaymentSuccessTracking.
                    response.tracking?.let { recurringPaymentTrackingCache[policyId] = it }
                    TaskResult.Success(Unit)
                } else {
                    handlePaymentRefusal(
                        error = response.error,
                        refusalReason = response.refusalReason,
                        refusalReasonCode = response.refusalReasonCode
                    )
                }
            } catch (e: Exception) {
                e.handleApiException()
            }
        }
    }

    /**
     * Makes no network call and does not switch dispatcher; it only reads and maps the entry
     * cached by a successful one-off payment for this policyId.
     */
    override suspend fun getOneOffPaymentReceipt(policyId: String): TaskResult<OneOffPaymentReceipt, AppException> {
        return try {
            val makeOneOffPaymentResponse = makeOneOffPaymentResponseCache[policyId]
            // A missing entry fails the first check through ?., and so does an entry with either
            // part null. Example: a cached response that has a receipt but null paymentGroups
            // gives the GenericException below.
            if (
                makeOneOffPaymentResponse?.paymentReceiptResponse != null &&
                makeOneOffPaymentResponse.paymentGroups != null
            ) {
                // The tracking field is mapped without a null check. Any exception thrown while
                // mapping falls through to the catch block.
                TaskResult.Success(
                    OneOffPaymentReceipt(
                        title = makeOneOffPaymentResponse.title,
                        paymentReceiptDynamicData = makeOneOffPaymentResponse.paymentGroups.groups,
                        receiptData = makeOneOffPaymentResponse.paymentReceiptResponse.toDomainModel(),
                        tracking = makeOneOffPaymentResponse.tracking.toDomainModel()
                    )
                )
            } else {
                // The same message is both logged and placed in the returned GenericException, so
                // the two can be matched when diagnosing.
                logger.report(logTag(), Error("payment receipt data not found in cache or incomplete"), false)
                TaskResult.Failure(
                    AppException.GenericException("payment receipt data not found in cache or incomplete")
                )
            }
        } catch (e: Exception) {
            // e.message can be null. In that case toString() logs the text "null". The returned
            // GenericException carries no message.
            logger.report(logTag(), Error(e.message.toString()), false)
            TaskResult.Failure(AppException.GenericException())
        }
    }

    /**
     * An absent entry is not an error here: the method returns Success(null). Only an exception
     * thrown during mapping produces a Failure.
     */
    override suspend fun getRecurringPaymentSuccessTracking(policyId: String):
        TaskResult<RecurringSuccessTracking?, AppException> {
        return try {
            val dataTracking = recurringPaymentTrackingCache[policyId]
            val result = dataTracking?.toDomainModel()
            TaskResult.Success(result)
        } catch (e: Exception) {
            logger.report(logTag(), Error("error mapping to RecurringSuccessTracking"), false)
            // The mapping exception itself is not logged, only a fixed message. Its cause is lost.
            TaskResult.Failure(AppException.UnknownApiException())
        }
    }

    /**
     * Looks up the payment methods offered for this policy and intent. The result is mapped
     * directly and nothing is cached.
     */
    override suspend fun getSupportedMethods(
        policyId: String,
        customerId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        paymentIntent: PaymentIntent
    ): TaskResult<SupportedPaymentMethods, AppException> {
        return withContext(dispatcher) {
            try {
                val dataPaymentIntent = paymentIntent.toDataModel()
                // Unlike the payment methods, this call sends the intent with toString() rather
                // than name. For an enum the two give the same text unless the data enum overrides
                // toString.
                val response = paymentsService.getSupportedPayments(
                    policyId = policyId,
                    customerId = customerId,
                    paymentIntent = dataPaymentIntent.toString(),
                    amendmentChangeNumber = amendmentChangeNumber,
                    effectiveDate = effectiveDate
                )
                TaskResult.Success(response.toDomainModel())
            } catch (e: Exception) {
                e.handleApiException()
            }
        }
    }

    /**
     * A one-off card payment using card details that are already encrypted. The CREDIT_CARD method
     * is passed alongside the body. A valid response is cached for the receipt; a refusal is
     * mapped to its details.
     */
    override suspend fun makeOneOffCreditCardPayment(
        customerId: String,
        policyId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        currency: String,
        amount: BigDecimal,
        paymentIntent: PaymentIntent,
        encryptedCreditCardInfo: EncryptedCreditCardInfo
    ): TaskResult<Unit, AppException> {
        return withContext(dispatcher) {
            try {
                // The body holds the amount, the intent name and the mapped encrypted card info.
                // No storePaymentMethod flag is set here.
                val body = MakeCreditCardPaymentRequest(
                    paymentAmount = PaymentAmountRequest(
                        value = amount,
                        currency = currency
                    ),
                    paymentIntent = paymentIntent.toDataModel().name,
                    cardInfo = encryptedCreditCardInfo.toDataModel()
                )
                val paymentMethodType = DataPaymentMethodType.CREDIT_CARD
                val response = paymentsService.makeCreditCardPayment(
                    policyId = policyId,
                    customerId = customerId,
                    paymentMethod = paymentMethodType,
                    changeNumber = amendmentChangeNumber,
                    effectiveDate = effectiveDate,
                    body = body
                )
                if (response.valid) {
                    // This uses the same cache write as the PayPal finalise. Whichever one-off
                    // method succeeded last for a policy supplies its receipt.
                    cacheMakeOneOffPaymentResponse(
                        policyId = policyId,
                        makeOneOffPaymentResponse = response
                    )
                    TaskResult.Success(Unit)
                } else {
                    handlePaymentRefusal(
                        error = response.error,
                        refusalReason = response.refusalReason,
                        refusalReasonCode = response.refusalReasonCode
                    )
                }
            } catch (e: Exception) {
                e.handleApiException()
            }
        }
    }

    /**
     * A one-off Google Pay payment. Unlike the other payment methods, it takes the amount as a
     * PaymentAmount domain object and maps it with toDataModel.
     */
    override suspend fun makeOneOffGooglePayPayment(
        customerId: String,
        policyId: String,
        amendmentChangeNumber: String?,
        effectiveDate: String?,
        paymentAmount: PaymentAmount,
        walletInfo: WalletInfo,
        paymentIntent: PaymentIntent
    ): TaskResult<Unit, AppException> {
        return withContext(dispatcher) {
            try {
                val body = GooglePayPaymentRequest(
                    paymentAmount = paymentAmount.toDataModel(),
                    paymentIntent = paymentIntent.toDataModel().name,
                    walletInfo = walletInfo.toDataModel()
                )
                // No paymentMethod argument is passed to this service call, unlike the card and
                // PayPal calls.
                val response = paymentsService.makeGooglePayPayment(
                    policyId = policyId,
                    customerId = customerId,
                    changeNumber = amendmentChangeNumber,
                    effectiveDate = effectiveDate,
                    body = body
                )
                if (response.valid) {
                    cacheMakeOneOffPaymentResponse(
                        policyId = policyId,
                        makeOneOffPaymentResponse = response
                    )
                    TaskResult.Success(Unit)
                } else {
                    // A Google Pay response that is not valid never goes through
                    // handlePaymentRefusal. Callers get a ValidationException with null data, even
                    // where the card path would report refusal details.
                    TaskResult.Failure(AppException.ValidationException(data = null))
                }
            } catch (e: Exception) {
                e.handleApiException()
            }
        }
    }

    /**
     * Asks the service to email a payment summary built from the given receipt data. No amendment
     * change number is sent, and nothing is cached.
     */
    override suspend fun sendPaymentEmailConfirmation(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        email: String,
        receiptData: ReceiptData
    ): TaskResult<Unit, AppException> {
        return withContext(dispatcher) {
            try {
                val body = SendPaymentConfirmationEmailRequest(
                    email = email,
                    paymentSummary = receiptData.toDataModel()
                )
                // Only valid is checked on the response. Any other content is ignored.
                val response = paymentsService.sendPaymentConfirmationEmail(
                    policyId = policyId,
                    customerId = customerId,
                    effectiveDate = effectiveDate,
                    body = body
                )
                if (response.valid) {
                    TaskResult.Success(Unit)
                } else {
                    TaskResult.Failure(AppException.ValidationException(data = null))
                }
            } catch (e: Exception) {
                e.handleApiException()
            }
        }
    }

    /**
     * Updates the recurring payment to a bank account. The body carries only the amount and the
     * mapped bank account details.
     */
    override suspend fun updateRecurringBankAccountPayment(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        paymentIntent: PaymentIntent,
        amount: BigDecimal,
        currency: String,
        bankAccountInfo: BankAccountInfo
    ): TaskResult<Unit, AppException> {
        return withContext(dispatcher) {
            try {
                val bankAccountPaymentRequestBody = BankAccountPaymentRequestBody(
                    paymentAmount = PaymentAmountRequest(
                        value = amount,
                        currency = currency
                    ),
                    bankAccountInfo = bankAccountInfo.toDataModel()
                )

                val response = paymentsService.updateRecurringBankAccountPayment(
                    policyId = policyId,
                    customerId = customerId,
                    effectiveDate = effectiveDate,
                    body = bankAccountPaymentRequestBody
                )
                if (response.valid) {
                    // As in the other recurring updates, tracking is cached only when present, so
                    // the success screen data depends on the response including it.
                    response.tracking?.let { recurringPaymentTrackingCache[policyId] = it }
                    TaskResult.Success(Unit)
                } else {
                    // Bank account failures are plain ValidationExceptions with no refusal
                    // details.
                    TaskResult.Failure(AppException.ValidationException(data = null))
                }
            } catch (e: Exception) {
                e.handleApiException()
            }
        }
    }

    /**
     * Updates the recurring payment to an encrypted card. This is the only recurring update, apart
     * from PayPal, that maps refusals to their details.
     */
    override suspend fun updateRecurringCreditCardPayment(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        paymentIntent: PaymentIntent,
        amount: BigDecimal,
        currency: String,
        encryptedCreditCardInfo: EncryptedCreditCardInfo
    ): TaskResult<Unit, AppException> {
        return withContext(dispatcher) {
            try {
                val body = UpdateRecurringCreditCardPaymentRequest(
                    paymentAmount = PaymentAmountRequest(
                        value = amount,
                        currency = currency
                    ),
                    paymentIntent = paymentIntent.toDataModel().name,
                    cardInfo = encryptedCreditCardInfo.toDataModel()
                )

                val paymentMethodType = DataPaymentMethodType.CREDIT_CARD
                // The service call has no changeNumber argument, unlike the one-off card payment.
                val response = paymentsService.updateRecurringCreditCardPayment(
                    policyId = policyId,
                    customerId = customerId,
                    paymentMethod = paymentMethodType,
                    effectiveDate = effectiveDate,
                    body = body
                )
                if (response.valid) {
                    // Tracking is written before Success is returned. A caller can then read it
                    // through getRecurringPaymentSuccessTracking for the same policyId.
                    response.tracking?.let { recurringPaymentTrackingCache[policyId] = it }
                    TaskResult.Success(Unit)
                } else {
                    handlePaymentRefusal(
                        error = response.error,
                        refusalReason = response.refusalReason,
                        refusalReasonCode = response.refusalReasonCode
                    )
                }
            } catch (e: Exception) {
                e.handleApiException()
            }
        }
    }

    /**
     * Updates the recurring payment to Google Pay, reusing the one-off GooglePayPaymentRequest
     * body type. Here the amount is built from the BigDecimal and currency parameters.
     */
    override suspend fun updateRecurringGooglePayPayment(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        paymentIntent: PaymentIntent,
        amount: BigDecimal,
        currency: String,
        walletInfo: WalletInfo
    ): TaskResult<Unit, AppException> {
        return withContext(dispatcher) {
            try {
                val body = GooglePayPaymentRequest(
                    paymentAmount = PaymentAmountRequest(
                        value = amount,
                        currency = currency
                    ),
                    paymentIntent = paymentIntent.toDataModel().name,
                    walletInfo = walletInfo.toDataModel()
                )

                // GOOGLE_PAY is passed explicitly to the recurring service call, whereas the
                // one-off Google Pay call passes no method.
                val paymentMethodType = DataPaymentMethodType.GOOGLE_PAY
                val response = paymentsService.updateRecurringGooglePayPayment(
                    policyId = policyId,
                    customerId = customerId,
                    paymentMethod = paymentMethodType,
                    effectiveDate = effectiveDate,
                    body = body
                )

                if (response.valid) {
                    response.tracking?.let { recurringPaymentTrackingCache[policyId] = it }
                    TaskResult.Success(Unit)
                } else {
                    // As with one-off Google Pay, a response that is not valid returns a
                    // ValidationException with null data.
                    TaskResult.Failure(AppException.ValidationException(data = null))
                }
            } catch (e: Exception) {
                e.handleApiException()
            }
        }
    }

    /**
     * Keeps at most one response per policyId; writing again for the same policy replaces the
     * earlier one.
     */
    private fun cacheMakeOneOffPaymentResponse(policyId: String, makeOneOffPaymentResponse: MakeOneOffPaymentResponse) {
        makeOneOffPaymentResponseCache[policyId] = makeOneOffPaymentResponse
    }

    /**
     * Turns a refused response into a Failure. Refusal details are kept only when both the reason
     * and the reason code are present. The alert is passed through even when it is null.
     */
    private fun handlePaymentRefusal(
        error: Alert?,
        refusalReason: String?,
        refusalReasonCode: String?
    ): TaskResult.Failure<Unit, AppException> {
        // Example: reason "card declined" with code "C" gives a ValidationException whose data is
        // a PaymentRefusalError. The code goes through PaymentRefusalErrorType.safeValueOf, and
        // the reason text is kept as given. If the reason is present but the code is null, the
        // else branch runs and the reason is discarded.
        return if (refusalReason != null && refusalReasonCode != null) {
            TaskResult.Failure(
                AppException.ValidationException(
                    data = PaymentRefusalError(
                        error = error,
                        paymentRefusalErrorType = PaymentRefusalErrorType.safeValueOf(refusalReasonCode),
                        refusalReason = refusalReason
                    )
                )
            )
        } else {
            // A refusal without full details becomes UnknownApiException. The error alert is
            // dropped as well, even when the response had one.
            TaskResult.Failure(
                AppException.UnknownApiException()
            )
        }
    }
}

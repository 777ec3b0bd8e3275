/*
 * Extension mappers that turn the Gson receipt and tracking models into their domain counterparts,
 * copying each field straight into the domain constructor.
 */
@file:JvmName("MakeOneOffPaymentResponseKt")

package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.OneOffPaymentSuccessTracking
import au.com.welberia.customerapp.feature.payments.domain.model.ReceiptData

/**
 * Arguments are passed by position, so they must follow the order of ReceiptData's constructor
 * parameters.
 */
fun PaymentReceiptResponse.toDomainModel(): ReceiptData {
    return ReceiptData(
        this.receiptNumber,
        this.amountPaid,
        this.policyNumber,
        this.paymentDate,
        this.paymentMethod
    )
}

fun DataOneOffPaymentSuccessTracking.toDomainModel(): OneOffPaymentSuccessTracking {
    return OneOffPaymentSuccessTracking(
        this.viewCompleteTracking,
        this.paymentCompletedTracking,
        this.sendEmailTracking
    )
}

package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.ReceiptData

/**
 * For example "2024-05-01T10:00" sends "2024-05-01"; a date without "T" is sent whole.
 */
internal fun ReceiptData.toDataModel() =
    PaymentSummaryRequest(
        amountPaid,
        // keeps only the part of the payment date before the "T"
        paymentDate.split("T").getOrNull(0) ?: "", receiptNumber
    )

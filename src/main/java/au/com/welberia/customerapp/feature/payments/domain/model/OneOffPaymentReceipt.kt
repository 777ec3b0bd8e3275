/*
 * Carries a one-off payment receipt: an optional title, a list of Group sections, receipt data and
 * optional success tracking.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.component.Group

data class OneOffPaymentReceipt(
    val title: String?,
    val paymentReceiptDynamicData: List<Group>,
    val receiptData: ReceiptData,
    val tracking: OneOffPaymentSuccessTracking?
)

/*
 * Groups the gateway merchant id and client key, offered payment methods, due amount as text and
 * nullable Int, contact action and optional tracking.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action

data class SupportedPaymentMethods(
    val gatewayMerchantId: String,
    val clientKey: String,
    val paymentMethods: List<MobilePaymentMethod>,
    val amountDue: String,
    val amount: Int?,
    val contactAction: Action,
    val tracking: MakePaymentTracking?
)

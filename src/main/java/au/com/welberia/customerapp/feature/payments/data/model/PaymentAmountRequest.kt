/*
 * Data-layer payment amount: an exact BigDecimal value plus a currency string.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import java.math.BigDecimal

data class PaymentAmountRequest(
    val value: BigDecimal,
    val currency: String)

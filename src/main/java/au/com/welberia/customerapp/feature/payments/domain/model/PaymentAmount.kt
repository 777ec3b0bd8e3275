package au.com.welberia.customerapp.feature.payments.domain.model

import java.math.BigDecimal

/**
 * Amount to pay; a null currency is sent as an empty string.
 */
data class PaymentAmount(
    val amount: BigDecimal,
    val currency: String?
)

/*
 * Pairs a BigDecimal amount with its currency code, keeping decimals exact.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.giftcards

import java.math.BigDecimal

data class Value(
    val currencyCode: String,
    val value: BigDecimal,
)

/*
 * Pairs an amount, held as a BigDecimal, with its currency code string.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.giftcards

import java.math.BigDecimal

data class Value(
    val currencyCode: String,
    val value: BigDecimal
)

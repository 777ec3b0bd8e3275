package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import Ra.a_2
import v9.b_2

import java.math.BigDecimal

/**
 * Keeps value as BigDecimal so decimal amounts are not rounded as floating point would.
 */
@a_2
internal data class ValueResponse(
    @b_2("currencyCode") val currencyCode: String,
    @b_2("value") val value: BigDecimal
)

/*
 * Monetary amount with its currency code; BigDecimal keeps the value exact, and it is passed to
 * the domain Value as is.
 */
package au.com.welberia.customerapp.core.data.model.rewards.giftcards

import au.com.welberia.customerapp.core.domain.model.rewards.giftcards.Value
import java.math.BigDecimal

data class ValueResponse(
    val currencyCode: String,
    val value: BigDecimal
) {
    fun toDomainModel(): Value {
        return Value(
            currencyCode = currencyCode,
            value = value
        )
    }
}

/*
 * Copies a ValueResponse's currency code and amount into the domain Value unchanged.
 */
@file:JvmName("ValueResponseKt")

package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.Value

internal fun ValueResponse.toDomainModel(): Value = Value(
    currencyCode = currencyCode,
    value = value
)

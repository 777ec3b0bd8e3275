/*
 * Maps a domain PaymentAmount to PaymentAmountRequest; a null currency becomes an empty string.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.PaymentAmount

internal fun PaymentAmount.toDataModel() =
    PaymentAmountRequest(
        amount,
        currency.orEmpty()
    )

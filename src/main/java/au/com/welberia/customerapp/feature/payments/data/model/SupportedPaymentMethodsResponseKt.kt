/*
 * Converts data-layer payment models to domain ones: card brand lists map element by element, and
 * tracking copies its six fields unchanged.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.MakePaymentTracking
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType

/**
 * Null in gives null out, not an empty list, so callers can fall back with ?:.
 */
fun List<DataCreditCardBrand>?.toSupportedCardBrands(): List<SupportedCreditCardType>? {
    return this?.map { dataCreditCardBrand -> dataCreditCardBrand.toSupportedCardBrand() }
}

fun DataMakePaymentTracking.toDomainModel(): MakePaymentTracking =
    MakePaymentTracking(
        viewPaymentListTracking = viewPaymentListTracking,
        bankPayTracking = bankPayTracking,
        cardPayTracking = cardPayTracking,
        googlePayTracking = googlePayTracking,
        payPalTracking = payPalTracking,
        cvvTracking = cvvTracking
    )

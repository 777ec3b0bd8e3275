/*
 * Groups six nullable Tracking values for making a payment: viewing the payment list, bank, card,
 * Google Pay, PayPal and CVV.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class MakePaymentTracking(
    val viewPaymentListTracking: Tracking?,
    val bankPayTracking: Tracking?,
    val cardPayTracking: Tracking?,
    val googlePayTracking: Tracking?,
    val payPalTracking: Tracking?,
    val cvvTracking: Tracking?
)

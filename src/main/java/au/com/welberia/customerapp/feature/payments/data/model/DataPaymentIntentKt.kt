/*
 * Maps the domain PaymentIntent to DataPaymentIntent: ONE_OFF_PAYMENT becomes PAYMENT_ONEOFF and
 * RECURRING becomes TOKENISE_EDIT.
 */
@file:JvmName("DataPaymentIntentKt")

package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent

/**
 * With no else branch, a new PaymentIntent value stops compilation until it is mapped here.
 */
fun PaymentIntent.toDataModel() = when(this) {
    PaymentIntent.ONE_OFF_PAYMENT -> DataPaymentIntent.PAYMENT_ONEOFF
    PaymentIntent.RECURRING -> DataPaymentIntent.TOKENISE_EDIT
}

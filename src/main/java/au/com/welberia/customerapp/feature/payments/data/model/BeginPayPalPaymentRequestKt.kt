/*
 * Converts PayPal begin-payment data into domain models, and JvmName fixes the Java class name for
 * these top-level functions.
 */
@file:JvmName("BeginPayPalPaymentRequestKt")

package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.BeginPayPalPayment
import au.com.welberia.customerapp.feature.payments.domain.model.PayPalPaymentAction

/**
 * Converts the nested action first, and the response's valid flag is dropped.
 */
fun BeginPayPalPaymentResponse.toDomainModel(): BeginPayPalPayment =
    BeginPayPalPayment(
        paymentAction.toDomainModel(),
        resultKey
    )

/**
 * Fields are passed by position, so their order must match the PayPalPaymentAction constructor.
 */
fun DataPayPalPaymentAction.toDomainModel(): PayPalPaymentAction =
    PayPalPaymentAction(
        paymentMethodType,
        type,
        url,
        method
    )

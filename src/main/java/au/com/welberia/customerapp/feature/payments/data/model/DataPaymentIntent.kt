/*
 * Data-layer payment intent constants, produced from the domain PaymentIntent by toDataModel.
 */
package au.com.welberia.customerapp.feature.payments.data.model

enum class DataPaymentIntent {
    PAYMENT_ONEOFF,
    TOKENISE_EDIT
}

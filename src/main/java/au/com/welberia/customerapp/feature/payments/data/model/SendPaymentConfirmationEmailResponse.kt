/*
 * Response model holding only a validity flag for the confirmation email send.
 */
package au.com.welberia.customerapp.feature.payments.data.model

data class SendPaymentConfirmationEmailResponse(
    val valid: Boolean,
)

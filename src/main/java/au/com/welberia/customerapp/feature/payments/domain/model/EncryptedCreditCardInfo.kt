/*
 * Holds the plain holder name next to the encrypted card fields, each of which may be null.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

data class EncryptedCreditCardInfo (
    val holderName: String,
    val encryptedCardNumber: String?,
    val encryptedExpiryMonth: String?,
    val encryptedExpiryYear: String?,
    val encryptedSecurityCode: String?
)

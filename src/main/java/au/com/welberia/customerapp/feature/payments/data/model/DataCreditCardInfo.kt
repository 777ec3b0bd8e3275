package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Represents Credit Card information that will be
 * sent to the backend.
 *
 * @param holderName Name of the credit card holder (Un-Encrypted)
 * @param encryptedCardNumber Credit card number (Encrypted)
 * @param encryptedExpiryMonth Credit card expiry month(Encrypted)
 * @param encryptedExpiryYear Credit card expiry year(Encrypted)
 * @param encryptedSecurityCode Credit card security code(Encrypted)
 */
data class DataCreditCardInfo(
    @b_2("holder_name")
    val holderName: String,
    @b_2("encrypted_card_number")
    val encryptedCardNumber: String?,
    @b_2("encrypted_expiry_month")
    val encryptedExpiryMonth: String?,
    @b_2("encrypted_expiry_year")
    val encryptedExpiryYear: String?,
    @b_2("encrypted_security_code")
    val encryptedSecurityCode: String?
)

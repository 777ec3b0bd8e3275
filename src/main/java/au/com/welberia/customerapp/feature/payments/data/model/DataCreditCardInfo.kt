package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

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
    @SerializedName("holder_name")
    val holderName: String,
    @SerializedName("encrypted_card_number")
    val encryptedCardNumber: String?,
    @SerializedName("encrypted_expiry_month")
    val encryptedExpiryMonth: String?,
    @SerializedName("encrypted_expiry_year")
    val encryptedExpiryYear: String?,
    @SerializedName("encrypted_security_code")
    val encryptedSecurityCode: String?
)

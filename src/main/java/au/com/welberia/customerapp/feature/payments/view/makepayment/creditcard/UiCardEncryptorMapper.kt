package au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard

import au.com.welberia.customerapp.feature.payments.domain.model.EncryptedCreditCardInfo
import com.adyen.checkout.cse.EncryptedCard

/**
 * Carries only encrypted card data; the holder name comes in separately because the encrypted
 * card does not hold it.
 */
fun EncryptedCard.toDomainModel(
    holderName: String
): EncryptedCreditCardInfo {
    return EncryptedCreditCardInfo(
        holderName = holderName,
        encryptedCardNumber = encryptedCardNumber,
        encryptedExpiryMonth = encryptedExpiryMonth,
        encryptedExpiryYear = encryptedExpiryYear,
        encryptedSecurityCode = encryptedSecurityCode,
    )
}

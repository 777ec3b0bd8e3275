package au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard

import au.com.welberia.customerapp.feature.payments.domain.model.EncryptedCreditCardInfo
import encryption.DropDownAdapter

/**
 * Carries only encrypted card data plus the key fingerprint, version and generation time; the
 * holder name comes in separately because the adapter does not hold it.
 */
fun DropDownAdapter.toDomainModel(
    holderName: String
): EncryptedCreditCardInfo {
    return EncryptedCreditCardInfo(
        holderName = holderName,
        encryptedCardNumber = encryptedNumber,
        encryptionPublicKeyFingerprint = fingerprint,
        encryptionPublicKeyVersion = keyVersion,
        generationTime = generationDate,
    )
}

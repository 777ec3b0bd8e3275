/*
 * Copies an EncryptedCreditCardInfo into DataCreditCardInfo unchanged, so the card fields stay
 * encrypted and nullable while only the holder name is plain.
 */
@file:JvmName("DataCreditCardInfoKt")

package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.EncryptedCreditCardInfo

fun EncryptedCreditCardInfo.toDataModel() = DataCreditCardInfo(
    holderName = holderName,
    encryptedCardNumber = encryptedCardNumber,
    encryptedExpiryMonth = encryptedExpiryMonth,
    encryptedExpiryYear = encryptedExpiryYear,
    encryptedSecurityCode = encryptedSecurityCode
)

package au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.common.util.DateHelper
import au.com.welberia.customerapp.feature.payments.domain.model.EncryptedCreditCardInfo
import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.EncryptedCard
import com.adyen.checkout.cse.UnencryptedCard
import com.adyen.checkout.cse.exception.EncryptionException

/**
 * A wrapper around the card encryption utilities to handle all credit card encryption related logic.
 */
class CreditCardEncryptor(
    private val environmentConfigHelper: EnvironmentConfigHelper,
    private val dateHelper: DateHelper,
) {
    @Throws(EncryptionException::class)
    fun encryptCard(
        holderName: String, // plain text string
        number: String, // plain text number e.g. "4111 1111 1111 1111"
        expiryMonth: String, // plain text number e.g. "05"
        expiryYear: String, // plain text number e.g. "2020"
        securityCode: String, // plain text number e.g. "731"
    ): EncryptedCreditCardInfo {
        // Outer whitespace is trimmed and any run of two or more whitespace characters becomes one
        // space, e.g. "  Jo   Smith " becomes "Jo Smith".
        val aCardholderName = holderName.trim().replace("\\s{2,}".toRegex(), " ")
        val aKeyId = dateHelper.getTime()

        // Every whitespace character is removed, so "4111 1111 1111 1111" becomes
        // "4111111111111111" before encryption.
        val strippedNumber = number.replace("\\s".toRegex(), "")
        val strippedExpiryDateMonth = expiryMonth.replace("\\s".toRegex(), "")
        val strippedExpiryDateYear = expiryYear.replace("\\s".toRegex(), "")
        val strippedCvc = securityCode.replace("\\s".toRegex(), "")

        // The one configured key encrypts every field.
        val storedKey = environmentConfigHelper.config.creditCardEncryptionKey

        val encryptedCardInfo: EncryptedCard
        try {
            // CardEncrypter encrypts the number, expiry month, expiry year and security code each
            // on its own, and refuses an expiry with only one of month and year.
            encryptedCardInfo = CardEncrypter.encryptFields(
                UnencryptedCard.Builder()
                    .setNumber(strippedNumber)
                    .setExpiryMonth(strippedExpiryDateMonth)
                    .setExpiryYear(strippedExpiryDateYear)
                    .setCvc(strippedCvc)
                    .setGenerationTime(aKeyId)
                    .build(),
                storedKey
            )
        } catch (e: EncryptionException) {
            // Failures are rewrapped so callers only ever see EncryptionException, as @Throws
            // declares. A null message becomes "No message.", and the original exception is kept
            // as the cause.
            throw EncryptionException(e.message ?: "No message.", e)
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the encrypt calls is converted the same way, so it
            // does not escape as an unchecked crash.
            throw EncryptionException(e.message ?: "No message.", e)
        }

        return encryptedCardInfo.toDomainModel(aCardholderName)
    }
}

/*
 * Classifies a card number by its leading digits as Mastercard, Visa or American Express. It
 * returns that type only if it appears in the caller's supported list, and Unsupported otherwise.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType

class IdentifyCreditCardUseCase {

    private val masterCardList = listOf('2', '5')
    private val visaList = listOf('4')
    private val americanExpressList = listOf('3')
    private val americanExpressSecondDigitList = listOf('4', '7')

    /**
     * Maps a detected brand to itself when supportedCards contains it. A null list or a missing
     * entry gives Unsupported.
     */
    private fun containCreditCard(
        creditCardType: SupportedCreditCardType,
        supportedCards: List<SupportedCreditCardType>?
    ): SupportedCreditCardType =
        if (supportedCards?.contains(creditCardType) == true) creditCardType else SupportedCreditCardType.Unsupported

    operator fun invoke(
        creditCardNumber: String,
        supportedCards: List<SupportedCreditCardType>?
    ): SupportedCreditCardType {
        when {
            // This check runs first, so the indexing below never sees an empty string. Only the
            // leading characters are read, with no check of length or of the other digits.
            creditCardNumber.isEmpty() || supportedCards.isNullOrEmpty() -> return SupportedCreditCardType.Unsupported
            // For example, "5123" or "2221" matches on the first character and gives Mastercard
            // only if the list holds Mastercard.
            masterCardList.contains(creditCardNumber[0]) -> return containCreditCard(
                SupportedCreditCardType.Mastercard,
                supportedCards
            )

            visaList.contains(creditCardNumber[0]) -> return containCreditCard(
                SupportedCreditCardType.Visa,
                supportedCards
            )

            // A leading '3' also needs a second character. "3" alone or "36..." is Unsupported
            // even when AmericanExpress is supported.
            americanExpressList.contains(creditCardNumber[0]) -> {
                // Should only allow 34 or 37 for American Express card start number
                if (creditCardNumber.length > 1 && americanExpressSecondDigitList.contains(creditCardNumber[1]))
                    return containCreditCard(
                        SupportedCreditCardType.AmericanExpress,
                        supportedCards
                    )
                else return SupportedCreditCardType.Unsupported
            }

            else -> return SupportedCreditCardType.Unsupported
        }
    }
}

/*
 * Lists data-layer card brands, each mapped one-to-one onto a domain SupportedCreditCardType.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType

enum class DataCreditCardBrand {
    MASTER_CARD,
    VISA,
    AMERICAN_EXPRESS;

    /**
     * The when is exhaustive, so a new constant will not compile until mapped here.
     */
    fun toSupportedCardBrand(): SupportedCreditCardType {
        return when(this) {
            MASTER_CARD -> SupportedCreditCardType.Mastercard
            VISA -> SupportedCreditCardType.Visa
            AMERICAN_EXPRESS -> SupportedCreditCardType.AmericanExpress
        }
    }
}

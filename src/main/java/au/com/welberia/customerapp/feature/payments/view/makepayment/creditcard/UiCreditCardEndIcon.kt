/*
 * Pairs each card brand icon with a drawable resource, plus a Default icon, and converts the
 * domain card type into one of them.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard

import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType
import nz.co.state.R

enum class UiCreditCardEndIcon(val drawableRes: Int) {
    Default(R.drawable.ic_ui_pay),
    Visa(R.drawable.ic_visa_no_border),
    Mastercard(R.drawable.ic_mastercard_no_border),
    AmericanExpress(R.drawable.ic_amex_light);

    companion object {
        /**
         * Unsupported falls back to Default; the when has no else branch, so any new
         * SupportedCreditCardType value must be mapped here before it compiles.
         */
        fun fromDomainModel(supportedCreditCardType: SupportedCreditCardType): UiCreditCardEndIcon {
            return when (supportedCreditCardType) {
                SupportedCreditCardType.Mastercard -> UiCreditCardEndIcon.Mastercard
                SupportedCreditCardType.Visa -> UiCreditCardEndIcon.Visa
                SupportedCreditCardType.AmericanExpress -> UiCreditCardEndIcon.AmericanExpress
                SupportedCreditCardType.Unsupported -> Default
            }
        }
    }
}

/*
 * Constants for payment form fields: input mask patterns for the BSB, the card expiry and the bank
 * account number, and the sets of characters each field accepts.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.common

internal object PaymentsFormFormats {
    internal const val FORMAT_BSB: String = "[000] [000]"
    internal const val FORMAT_CARD_EXPIRY_DATE: String = "[00]/[00]"
    internal const val FORMAT_BANK_ACCOUNT_NUMBER: String = "[000000000]"

    internal const val DIGITS_ONLY_NUMBERS: String = "0123456789"
    internal const val DIGITS_DATE: String = "0123456789/"
    /**
     * Accepts a space as well as digits, which matches masks that contain one, such as FORMAT_BSB.
     */
    internal const val DIGITS_NUMBERS_AND_SPACE: String = "0123456789 "
}

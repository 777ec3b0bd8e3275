/*
 * Checks, without an Android runtime, the bank account field validators and the rule on which card
 * types can be the recurring card. Each validator returns the string resource id of the problem it
 * finds, or 0 when the value passes; the form relies on this to stop before any BSB lookup. The
 * card-type use case gets a minimal ResourceHelper so that its error message can be matched as
 * text.
 */
package au.com.welberia.customerapp.feature.payments

import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataCreditCardDetails
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentCreditCard
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.usecase.ValidateCreditCardTypeForLegacyUseCase
import au.com.welberia.customerapp.util.getBSBValidator
import au.com.welberia.customerapp.util.getBankAccountNameValidator
import au.com.welberia.customerapp.util.getBankAccountNumberValidator
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules that the payment method update (bank account form, registered card) rests on. */
class PolicyPaymentRulesTest {

    @Test
    fun bankAccountFieldsAreCheckedBeforeTheBsbLookup() {
        // The value is trimmed first: a blank BSB counts as empty, five digits are invalid, and
        // six digits with spaces around them pass.
        assertEquals(R.string.bsb_can_not_be_empty, getBSBValidator(" "))
        assertEquals(R.string.bsb_is_not_valid__, getBSBValidator("06200"))
        assertEquals(0, getBSBValidator(" 062000 "))
        // A null account number counts as empty. Five and eleven digits are refused, while ten
        // digits pass after trimming.
        assertEquals(R.string.account_number_can_not_be_empty, getBankAccountNumberValidator(null))
        assertEquals(R.string.account_number_is_not_valid__, getBankAccountNumberValidator("12345"))
        assertEquals(R.string.account_number_is_not_valid__, getBankAccountNumberValidator("12345678901"))
        assertEquals(0, getBankAccountNumberValidator(" 1234567890 "))
        assertEquals(R.string.bank_account_name_can_not_be_empty, getBankAccountNameValidator(""))
        // 51 characters are too long, and a digit is refused. Letters with diacritics, an
        // apostrophe, a hyphen and spaces all pass.
        assertEquals(R.string.bank_account_name_is_too_long, getBankAccountNameValidator("A".repeat(51)))
        assertEquals(R.string.bank_account_name_can_only_contain__, getBankAccountNameValidator("Alex 2"))
        assertEquals(0, getBankAccountNameValidator("Zoë O'Brien-Smith"))
    }

    @Test
    fun onlyVisaAndMastercardCanBeTheRecurringCard() {
        val resources = object : ResourceHelper {
            // getBool hands back the caller's default. getString gives a known text only for the
            // invalid-type id, so the assertion can tell that message apart from any other.
            override fun getBool(resId: Int, defaultValue: Boolean) = defaultValue
            override fun getString(resId: Int, vararg formatArgs: Any?) = if (resId == R.string.credit_card_type_invalid) "type invalid" else "?"
        }
        val check = ValidateCreditCardTypeForLegacyUseCase(resources)
        // Only the merchant is set; the other card details keep their defaults.
        fun card(merchant: String?) = DataPolicyPaymentCreditCard(DataCreditCardDetails(merchant = merchant))
        assertTrue(check(card("VISA")).isSuccess())
        // Mixed-case MasterCard is accepted, just as upper-case VISA is.
        assertTrue(check(card("MasterCard")).isSuccess())
        for (refused in listOf("AMEX", "DINERS", null)) {
            // Each refused merchant, null included, must yield a ValidationException carrying the
            // invalid-type text; the cast fails the test if a different error comes back.
            assertEquals("type invalid", (check(card(refused)).errorOrNull() as AppException.ValidationException).message)
        }
    }
}

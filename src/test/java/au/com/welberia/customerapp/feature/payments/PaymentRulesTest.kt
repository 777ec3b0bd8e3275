/*
 * Pins down three pure payment rules with plain JUnit and no Android runtime: which card brand a
 * typed prefix gives, how many refused payments a session allows per intent, and how domain
 * payment values map to their data-layer forms. Each test builds its subject directly and asserts
 * on the returned values, so a failure points at the rule itself rather than at a screen.
 */
package au.com.welberia.customerapp.feature.payments

import au.com.welberia.customerapp.feature.payments.data.model.DataCreditCardBrand
import au.com.welberia.customerapp.feature.payments.data.model.DataPaymentIntent
import au.com.welberia.customerapp.feature.payments.data.model.DataPaymentMethodType
import au.com.welberia.customerapp.feature.payments.data.model.PaymentSummaryRequest
import au.com.welberia.customerapp.feature.payments.data.model.toDataModel
import au.com.welberia.customerapp.feature.payments.domain.manager.PaymentSessionManagerImpl
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.ReceiptData
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType.AmericanExpress
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType.Mastercard
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType.Unsupported
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType.Visa
import au.com.welberia.customerapp.feature.payments.domain.usecase.IdentifyCreditCardUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The payment rules that the card, bank and wallet payment screens rest on. */
class PaymentRulesTest {

    /**
     * One instance serves every case; it is invoked as a function with the typed digits and the
     * list of accepted brands.
     */
    private val identify = IdentifyCreditCardUseCase()

    @Test
    fun cardBrandComesFromTheLeadingDigitsAndMustBeAccepted() {
        val all = listOf(Visa, Mastercard, AmericanExpress)
        // The expected brand depends on the leading digits: 4 gives Visa, 2221 and 55 give
        // Mastercard, and 34 and 37 give American Express.
        assertEquals(Visa, identify("4111", all))
        assertEquals(Mastercard, identify("2221", all))
        assertEquals(Mastercard, identify("5500", all))
        assertEquals(AmericanExpress, identify("3400", all))
        assertEquals(AmericanExpress, identify("3700", all))
        // Both 3500 and a lone 3 start like American Express yet must be Unsupported, so the check
        // has to read the second digit as well. 6011 and empty input match no accepted prefix.
        assertEquals(Unsupported, identify("3500", all))
        assertEquals(Unsupported, identify("3", all))
        assertEquals(Unsupported, identify("6011", all))
        assertEquals(Unsupported, identify("", all))
        // A recognised brand still yields Unsupported when it is missing from the accepted list,
        // and a null list accepts nothing.
        assertEquals(Unsupported, identify("3400", listOf(Visa, Mastercard)))
        assertEquals(Unsupported, identify("4111", null))
    }

    @Test
    fun oneOffPaymentIsBlockedAfterFiveRefusalsUntilReset() = runBlocking {
        // A fresh manager is needed because the refusal count is state held in the instance.
        val session = PaymentSessionManagerImpl()
        // Four one-off refusals plus one recurring refusal still leave one-off payment allowed, so
        // the recurring refusal does not count toward the one-off limit. The fifth one-off refusal
        // then blocks one-off payment while recurring stays open.
        repeat(4) { session.onPaymentRefusal(PaymentIntent.ONE_OFF_PAYMENT) }
        session.onPaymentRefusal(PaymentIntent.RECURRING)
        assertTrue(session.canAttemptPayment(PaymentIntent.ONE_OFF_PAYMENT))
        session.onPaymentRefusal(PaymentIntent.ONE_OFF_PAYMENT)
        assertFalse(session.canAttemptPayment(PaymentIntent.ONE_OFF_PAYMENT))
        assertTrue(session.canAttemptPayment(PaymentIntent.RECURRING))
        // resetCounter must restore remainingAttempts to the full MAX_ATTEMPTS.
        session.resetCounter()
        assertEquals(PaymentSessionManagerImpl.MAX_ATTEMPTS, session.remainingAttempts)
    }

    @Test
    fun domainValuesMapToTheWireValues() {
        // RECURRING maps to TOKENISE_EDIT, and a method with no data counterpart, such as PayPal,
        // maps to UNKNOWN instead of failing.
        assertEquals(DataPaymentIntent.PAYMENT_ONEOFF, PaymentIntent.ONE_OFF_PAYMENT.toDataModel())
        assertEquals(DataPaymentIntent.TOKENISE_EDIT, PaymentIntent.RECURRING.toDataModel())
        assertEquals(DataPaymentMethodType.BANK_ACCOUNT, PaymentMethodType.BankAccount.toDataModel())
        assertEquals(DataPaymentMethodType.GOOGLE_PAY, PaymentMethodType.GooglePay.toDataModel())
        assertEquals(DataPaymentMethodType.UNKNOWN, PaymentMethodType.PayPal.toDataModel())
        assertEquals(AmericanExpress, DataCreditCardBrand.AMERICAN_EXPRESS.toSupportedCardBrand())
        // Only the amount, the receipt number and the date part of the timestamp reach the
        // request. The time after the T is cut off, and the P1 value and the card brand are
        // dropped.
        val receipt = ReceiptData("R1", "\$10.00", "P1", "2024-05-01T10:00", "Visa").toDataModel()
        assertEquals(PaymentSummaryRequest("\$10.00", "2024-05-01", "R1"), receipt)
    }
}

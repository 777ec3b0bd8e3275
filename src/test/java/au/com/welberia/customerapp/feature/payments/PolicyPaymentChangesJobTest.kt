package au.com.welberia.customerapp.feature.payments

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.payment.PaymentDetails
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsViewModel
import au.com.welberia.customerapp.databinding.ViewPolicyPaymentBankAccountBinding
import au.com.welberia.customerapp.feature.claims.tap
import com.bambora.nativepayment.CardRegistrationFormView
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import stubserver.objAt
import stubserver.objects
import stubserver.list
import au.com.welberia.customerapp.feature.claims.shown

/**
 * The legacy payment changes, reached as the customer reaches them: the policy details' Payments tab and its action.
 * The stand-in server records each change in the policy's payment details, which the details screen reads again.
 */
@RunWith(RobolectricTestRunner::class)
class PolicyPaymentChangesJobTest {
    /**
     * This is a getter, so each read looks the policy up in the store again instead of keeping a
     * snapshot; the !! fails the test if the policy is absent.
     */
    private val policy get() = StandIns.server!!.store.policy("MOT100200")!!
    /**
     * It is rebuilt on every call for the same reason. objAt walks from details into
     * payment_details.
     */
    private fun paymentDetails() = policy.objAt("details").objAt("payment_details")
    /**
     * single throws unless exactly one payment has the id PAY2, so the lookup also checks that the
     * change left one such instalment.
     */
    private fun nextInstalmentDate() = policy.list("payments").objects().single { it["payment_id"].asString == "PAY2" }["date"].asString

    /** The payment details that the policy details screen holds once it has read the policy again. */
    private fun readAgain(details: Activity, changed: (PaymentDetails) -> Boolean): PaymentDetails {
        // ViewModelProvider on the activity returns the screen's own PolicyDetailsViewModel
        // instance, so the test reads the same state that the screen shows.
        val model = ViewModelProvider(details as ComponentActivity)[PolicyDetailsViewModel::class.java]
        // Waits until the reloaded payment details satisfy changed. A null paymentDetails makes
        // the comparison false, so it counts as not yet reloaded.
        SignedInScreens.settle { model.policy.paymentDetails?.let(changed) == true }
        // The !! fails the test if settle ended with the details still null.
        return model.policy.paymentDetails!!
    }

    private fun openPaymentAction(action: String, title: String): Activity {
        // Returns the policy details activity itself. The action's form is then found inside that
        // same activity by later requireViewById calls.
        val details = SignedInScreens.tapOnPolicyDetails(1, action)
        // Waiting for the title makes sure the form is drawn before the test taps into it.
        SignedInScreens.waitFor(details, title)
        return details
    }

    @Test
    fun `changing the payment day moves the next instalment to the chosen day`() {
        val details = openPaymentAction("Change payment day", "Payment day")
        // The form opens on the stored day, the 1st, so picking 15 is a real change.
        assertTrue(SignedInScreens.texts(details).contains("Pay on the 1st of each month"))
        // Tapping the text 15 picks that day in the day chooser.
        details.tap("15")
        details.requireViewById<View>(R.id.update_button).shown().performClick()
        val shown = SignedInScreens.waitFor(details, "Payment day changed")
        assertTrue(shown.toString(), shown.contains("Payment day changed"))
        // The server updates both the stored payment_day and PAY2's date, moving the instalment to
        // day 15 of its month.
        assertEquals(15, paymentDetails()["payment_day"].asInt)
        assertEquals("2027-01-15", nextInstalmentDate())
        // Waits until the screen's reloaded model shows day 15, so the check covers the screen
        // reading its data again and not only the store.
        assertEquals(15, readAgain(details) { it.paymentDay == 15 }.paymentDay)
    }

    @Test
    fun `extending the payment date moves the next instalment to the chosen date`() {
        // The text waited for is the chooser's month heading, the month that holds the next
        // instalment.
        val details = openPaymentAction("Extend payment date", "January 2027")
        details.tap("12")
        details.requireViewById<View>(R.id.update_button).shown().performClick()
        val shown = SignedInScreens.waitFor(details, "Payment date extended")
        assertTrue(shown.toString(), shown.contains("Payment date extended"))
        // Extending writes the chosen day both to PAY2's date and to next_instalment_date in the
        // payment details.
        assertEquals("2027-01-12", nextInstalmentDate())
        assertEquals("2027-01-12", paymentDetails()["next_instalment_date"].asString)
        // The screen holds the date as a Date. Its Instant string is in UTC, so the check expects
        // midnight UTC on the chosen day. A null date gives the string null, which keeps the wait
        // going.
        val readDate = readAgain(details) { it.nextInstalmentDate?.toInstant().toString().startsWith("2027-01-12") }.nextInstalmentDate
        assertEquals("2027-01-12T00:00:00Z", readDate?.toInstant().toString())
    }

    @Test
    fun `changing to a bank account looks the BSB up, refuses an unknown one and records a known one`() {
        val details = openPaymentAction("Change payment method", "Bank account")
        // Choosing the bank account radio button reveals the bank account container bound on the
        // next line.
        details.requireViewById<View>(R.id.bank_account_radio_button).shown().performClick()
        // Binding the container that already exists with the generated binding gives typed access
        // to its inputs without inflating new views.
        val form = details.requireViewById<View>(R.id.bank_account_container).let { ViewPolicyPaymentBankAccountBinding.bind(it) }
        form.nameFormInput.editText!!.shown().setText("Alex Citizen")
        form.bsbFormInput.editText!!.shown().setText("999999")
        form.numberFormInput.editText!!.shown().setText("12345678")
        form.updateButton.shown().performClick()
        val refused = SignedInScreens.waitFor(details, "We couldn't find this BSB. Please check it and try again.")
        assertTrue(refused.toString(), refused.contains("We couldn't find this BSB. Please check it and try again."))
        // The refusal leaves no bank_account_details in the store.
        assertEquals(null, paymentDetails()["bank_account_details"])

        // Only the BSB changes; the name and the number are still in the form from the first
        // attempt.
        form.bsbFormInput.editText!!.shown().setText("062000")
        form.updateButton.shown().performClick()
        val shown = SignedInScreens.waitFor(details, "Bank account updated")
        assertTrue(shown.toString(), shown.contains("Bank account updated"))
        val account = paymentDetails().objAt("bank_account_details")
        assertEquals(listOf("Alex Citizen", "062000", "12345678"), listOf("account_name", "bsb", "account_number").map { account[it].asString })
        // Recording a bank account removes the credit card details, so one payment method replaces
        // the other.
        assertEquals(null, paymentDetails()["credit_card_details"])
        assertEquals("062000", readAgain(details) { it.bankAccountDetails != null }.bankAccountDetails?.bsb)
    }

    @Test
    fun `changing to a card registers it with the card form, refuses an invalid number and records the registered card`() {
        val details = openPaymentAction("Change payment method", "Bank account")
        details.requireViewById<View>(R.id.credit_card_radio_button).shown().performClick()
        // The card fields belong to the card library's registration view; its fragment exposes the
        // edit texts and the update button.
        val form = details.requireViewById<CardRegistrationFormView>(R.id.bambora_form).cardRegistrationFormFragment
        form.cardHolderEditText.shown().setText("Alex Citizen")
        // The card form is expected to refuse this number as invalid before anything is recorded.
        form.cardNumberEditText.shown().setText("5555 5555 5555 4445")
        form.expiryDateEditText.shown().setText("06/30")
        form.securityCodeEditText.shown().setText("737")
        form.updateButton.shown().performClick()
        val refused = SignedInScreens.waitFor(details, "Please enter a valid card number.")
        assertTrue(refused.toString(), refused.contains("Please enter a valid card number."))
        // After the refusal, the masked card that was already stored stays in place.
        assertEquals("411111******1111", paymentDetails().objAt("credit_card_details")["card_number"].asString)

        // Only the number changes; the holder, expiry and security code stay filled in.
        form.cardNumberEditText.shown().setText("5555 5555 5555 4444")
        form.updateButton.shown().performClick()
        val shown = SignedInScreens.waitFor(details, "Credit card updated")
        assertTrue(shown.toString(), shown.contains("Credit card updated"))
        val card = paymentDetails().objAt("credit_card_details")
        // The store keeps the number masked to its first six and last four digits, the brand in
        // capitals, and the expiry 06/30 split into month 6 and year 2030.
        assertEquals(listOf("555555******4444", "MASTERCARD", "6", "2030"), listOf("card_number", "merchant", "card_expiry_month", "card_expiry_year").map { card[it].asString })
        // The recorded card must carry a non-empty token from the card form's registration.
        assertTrue(card["token"].asString.isNotEmpty())
        assertEquals("MASTERCARD", readAgain(details) { it.creditCardDetails?.merchant == "MASTERCARD" }.creditCardDetails?.merchant)
    }
}

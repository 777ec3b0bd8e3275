package au.com.welberia.customerapp.feature.payments

import android.content.Intent
import android.view.View
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.customerapp.feature.payments.view.AdyenPaymentsActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StandIns
import au.com.welberia.customerapp.feature.claims.shown
import stubserver.objects

/**
 * A one-off payment as the app makes it: the payment screens open from the policy details' "Make a payment" row (a dynamic
 * action, which the server answers with the policy's pay-now action), the make-payment screen
 * offers the stand-in server's methods, and a payment made there pays the next instalment; the payment stand-ins pay nothing unasked
 * (PayPal pays once the test itself returns the customer to the app).
 */
@RunWith(RobolectricTestRunner::class)
class MakePaymentJobTest {
    private lateinit var screens: ActivityController<AdyenPaymentsActivity>
    private val screen get() = screens.get()

    private val policy get() = StandIns.server!!.store.policy("MOT100200")!!
    private fun instalment() = policy.getAsJsonArray("payments").objects().single { it["payment_id"].asString == "PAY2" }

    /** The view [id], which the screen must show (a hidden control fails the test). */
    private fun shown(id: Int): View = screen.requireViewById<View>(id).shown()
    private fun type(id: Int, text: String) = screen.requireViewById<FormInputText>(id).shown().editText!!.setText(text)

    private fun openAndChoose(method: String) {
        // the policy details' Payments tab row, a dynamic action that asks the server for the policy's next step
        val details = SignedInScreens.tapOnPolicyDetails(1, "Make a payment")
        var next: Intent? = null
        SignedInScreens.settle { shadowOf(details.application).nextStartedActivity?.also { next = it } != null }
        assertEquals(AdyenPaymentsActivity::class.java.name, next?.component?.className)
        screens = Robolectric.buildActivity(AdyenPaymentsActivity::class.java, next).setup()
        SignedInScreens.waitFor(screen, "PayPal")
        screen.requireViewById<FormInputRadioGroup>(R.id.payment_method_radio_group).findRadioByValue(method)!!
            .requireViewById<View>(R.id.content_container).shown().performClick()
        SignedInScreens.settle { false }
    }

    private fun payByCard(): List<String> {
        openAndChoose("CREDIT_CARD")
        // choosing "Credit card" shows the card form (typing into a hidden field fails)
        type(R.id.card_name, "Alex Citizen")
        type(R.id.card_number, "4111111111111111")
        type(R.id.expiry_date, "0630")
        type(R.id.security_code, "737")
        shown(R.id.pay_now_button).performClick()
        return SignedInScreens.waitFor(screen, "Payment successful")
    }

    @Test
    fun `a card payment pays the next instalment and shows it as paid`() {
        val receipt = payByCard()
        assertTrue(receipt.toString(), receipt.containsAll(listOf("Payment successful", "Send email", "Done")))
        assertEquals(true, instalment()["paid"].asBoolean)
        assertEquals("CREDIT_CARD", instalment()["method"].asString)
    }


    @Test
    fun `an amount due of a thousand dollars or more is offered and paid in full by card`() {
        // the stand-in server's payment methods answer, as a policy owing $1,234.50 gets it
        StandIns.server!!.store.page("/api/policy/v3/policies/payment/methods")!!.asJsonObject.addProperty("amount_due", "$1,234.50")
        val receipt = payByCard()
        assertTrue(receipt.toString(), receipt.contains("Payment successful"))
        // no instalment is $1,234.50, so the stand-in records a new paid payment for the amount the app sent
        val paid = policy.getAsJsonArray("payments").objects().single { it["amount"].asString == "$1234.50" }
        assertEquals(true, paid["paid"].asBoolean)
        assertEquals(false, instalment()["paid"].asBoolean)
    }

    @Test
    fun `the receipt is emailed to the address typed, and a malformed address is refused before anything is sent`() {
        payByCard()
        type(R.id.email_form_input, "alex.citizen@")
        shown(R.id.send_email_button).performClick()
        SignedInScreens.settle { false }
        assertEquals(screen.getString(R.string.payment_confirmation_error_email_invalid), screen.requireViewById<FormInputText>(R.id.email_form_input).error?.toString())
        assertEquals(null, policy["receipt_emails"])

        type(R.id.email_form_input, "alex@example.org")
        shown(R.id.send_email_button).performClick()
        SignedInScreens.waitFor(screen, "Receipt sent to alex@example.org")
        assertTrue(SignedInScreens.texts(screen).toString(), SignedInScreens.texts(screen).contains("Receipt sent to alex@example.org"))
        val sent = policy.getAsJsonArray("receipt_emails").single().asJsonObject
        assertEquals("alex@example.org", sent["email"].asString)
        assertEquals(instalment().getAsJsonObject("receipt")["receipt_number"], sent.getAsJsonObject("payment_summary")["receipt_number"])
    }

    @Test
    fun `a google pay sheet that gives no payment data pays nothing`() {
        openAndChoose("GOOGLE_PAY")
        screen.requireViewById<View>(R.id.google_pay_btn_layout).requireViewById<View>(R.id.content).shown().performClick()
        SignedInScreens.settle { false }
        assertEquals(false, instalment()["paid"].asBoolean)
        assertTrue(SignedInScreens.texts(screen).contains("PayPal"))
    }

    @Test
    fun `a paypal payment opens paypal's page and pays only once the customer comes back from it`() {
        openAndChoose("PAYPAL")
        shown(R.id.pay_pal_pay_button).performClick()
        var page: Intent? = null
        SignedInScreens.settle { shadowOf(screen.application).nextStartedActivity?.also { page = it } != null }
        assertEquals(Intent.ACTION_VIEW, page!!.action)
        assertEquals(false, instalment()["paid"].asBoolean)

        // the customer's return from PayPal to the app, with PayPal's redirect result (the return URL's scheme opens the payment)
        assertEquals(AdyenPaymentsActivity::class.java.name, screen.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, page!!.data).addCategory(Intent.CATEGORY_BROWSABLE), 0)?.activityInfo?.name)
        screens.newIntent(Intent(Intent.ACTION_VIEW, page!!.data))
        val receipt = SignedInScreens.waitFor(screen, "Payment successful")
        assertTrue(receipt.toString(), receipt.contains("Payment successful"))
        assertEquals(true, instalment()["paid"].asBoolean)
        assertEquals("PAYPAL", instalment()["method"].asString)
    }
}

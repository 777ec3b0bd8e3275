package au.com.welberia.customerapp.feature.payments

import androidx.viewpager2.widget.ViewPager2
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.customerapp.feature.payments.view.AdyenPaymentsActivity
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PaymentsActivity
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import stubserver.list
import stubserver.obj
import stubserver.objAt
import java.time.LocalDate
import au.com.welberia.customerapp.feature.claims.shown

/**
 * The payment screens as the app opens them (the policy details' Payments tab, home's quick actions), signed in as the seeded
 * customer, on the stand-in server's payments and status.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensJobTest {

    @Test
    fun `an overdue policy asks the out-of-cover question, and an incident on the way sends the customer to call`() {
        // The test relies on the store's policy object being live: adding to its payments list
        // changes what the server sends the app, and its details later show what the app sent.
        val policy = StandIns.server!!.store.policy("MOT100200")!!
        // An unpaid instalment dated ten days before today is what makes the policy overdue. The
        // date is computed from now so the case stays overdue whenever the test runs.
        policy.list("payments").add(obj("payment_id" to "PAY0", "date" to LocalDate.now().minusDays(10).toString(), "amount" to "$84.50", "paid" to false))
        // the policy details' "Make a payment" row, whose dynamic action the server answers with the payment screens
        SignedInScreens.tapOnPolicyDetails(1, "Make a payment")
        // started() returns the activity that the tap launched; the out-of-cover question runs in
        // AdyenPaymentsActivity.
        val screen = SignedInScreens.started()
        assertEquals(AdyenPaymentsActivity::class.java, screen.javaClass)

        val question = SignedInScreens.waitFor(screen, "Has anything happened")
        assertTrue(question.toString(), question.containsAll(listOf("A payment is overdue", "Yes, something happened", "No, nothing happened")))

        // Without an answer nothing is sent; with "yes" the server hears of the incident and the screen asks for a call.
        screen.requireViewById<android.view.View>(R.id.ooc_continue_button).shown().performClick()
        // A settle condition that never holds gives the screen's pending work its chance to run
        // before the store is checked for an answer.
        SignedInScreens.settle { false }
        assertEquals(null, policy.objAt("details").get("out_of_cover_answer"))
        // The yes option is chosen by its value YES on the radio group directly, not by tapping
        // its label.
        screen.requireViewById<FormInputRadioGroup>(R.id.ooc_radio_group).shown().setSelected("YES")
        screen.requireViewById<android.view.View>(R.id.ooc_continue_button).shown().performClick()
        val callUs = SignedInScreens.waitFor(screen, "We need to talk")
        assertTrue(callUs.toString(), callUs.contains("Call us so that we can look at your cover before you pay."))
        // The server records the answer under details.out_of_cover_answer, with incident_occurred
        // set to true.
        assertEquals(true, policy.objAt("details").getAsJsonObject("out_of_cover_answer").get("incident_occurred").asBoolean)
    }

    @Test
    fun `home's manage-payments quick action lists the upcoming instalment, and its second tab the paid one`() {
        // The quick action may lie below the visible part of home, so the test scrolls to it
        // before tapping.
        val home = SignedInScreens.homeTab(R.id.dashboard_destination)
        SignedInScreens.scrollTo(home, "Manage payments")
        home.tap("Manage payments")
        val screen = SignedInScreens.started()
        assertEquals(PaymentsActivity::class.java, screen.javaClass)
        val upcoming = SignedInScreens.waitFor(screen, "Upcoming payments")
        // The expected texts come from the seeded store; this test adds no payment of its own.
        assertTrue(upcoming.toString(), upcoming.containsAll(listOf("Comprehensive", "ABC123", "$84.50")))

        // Setting currentItem to the PAID tab's index switches tabs as a swipe would. Taking the
        // index from PaymentListType keeps the test correct if the tab order changes.
        screen.requireViewById<ViewPager2>(R.id.view_pager).shown().currentItem = PaymentListType.PAID.index
        val past = SignedInScreens.waitFor(screen, "Past payments")
        assertTrue(past.toString(), past.containsAll(listOf("Comprehensive", "$84.50")))
    }
}

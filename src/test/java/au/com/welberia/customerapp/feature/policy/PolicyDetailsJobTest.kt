package au.com.welberia.customerapp.feature.policy

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsActivity
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PoliciesPaymentsActivity
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PoliciesPaymentsActivityArgs
import au.com.welberia.customerapp.feature.login.commonauth.domain.FinalizeLoginUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import nz.co.state.R
import org.koin.java.KoinJavaComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The policy details screen and the screens its tabs open (the documents list shows only its title so far, so that job
 * has no test yet), reached as the customer reaches them: signed in as the
 * seeded customer, the policy's card tapped on the policies list; what they show is the stand-in server's data.
 */
@RunWith(RobolectricTestRunner::class)
class PolicyDetailsJobTest {

    private val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

    /** Taps the nearest clickable view around the text [text] on [activity]. */
    private fun tap(activity: Activity, text: String) {
        fun find(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(activity.window.decorView) ?: throw AssertionError("no $text in ${SignedInScreens.texts(activity)}")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    @Test
    fun `a policy's card opens its details, the card, the tabs and the first tab's rows`() {
        val details = SignedInScreens.openPolicyDetails()
        assertEquals(PolicyDetailsActivity::class.java, details.javaClass)
        val shown = SignedInScreens.texts(details)
        assertTrue(shown.toString(), shown.containsAll(listOf("Comprehensive", "ABC123", "2019 Toyota Corolla",
            "Your cover", "Payments", "Sum insured", "\$21,000", "Driver excess", "Policy documents")))
    }

    @Test
    fun `the cover tab's driver excess row shows the listed drivers' excess choice`() {
        val details = SignedInScreens.openPolicyDetails()
        tap(details, "Driver excess")
        val shown = SignedInScreens.waitFor(details, "Who was driving?")
        assertTrue(shown.toString(), shown.containsAll(listOf("Listed driver excess", "Who was driving?", "Alex Citizen", "A driver under 25")))
    }

    @Test
    fun `the loyalty discount row shows the customer's discount and the years to choose from`() {
        val details = SignedInScreens.openPolicyDetails()
        tap(details, "Loyalty discount")
        val shown = SignedInScreens.waitFor(details, "Years insured with us")
        assertTrue(shown.toString(), shown.containsAll(listOf("Your discount: 10%", "You have been with us for 3 years.",
            "The longer you stay with us, the more you save.", "3 years", "5 years", "About the discount")))
    }

    @Test
    fun `the certificate of currency row asks how to send the certificate and offers the customer's email`() {
        val request = SignedInScreens.openPolicyDetails().let { tap(it, "Certificate of currency"); SignedInScreens.started() }
        val shown = SignedInScreens.waitFor(request, "How should we send it?")
        assertTrue(shown.toString(), shown.containsAll(listOf("Email", "Post")))
    }

    @Test
    fun `the renewal row shows the renewal's summary, premium, cover and period`() {
        val renewal = SignedInScreens.openPolicyDetails().let { tap(it, "Review your renewal"); SignedInScreens.started() }
        val shown = SignedInScreens.waitFor(renewal, "Your policy renews on 1 March 2027")
        assertTrue(shown.toString(), shown.containsAll(listOf("Your renewal", "Your premium is \$1,014.00", "Comprehensive cover",
            "1 March 2027 to 1 March 2028")))
    }
}

/*
 * Tests the branch options screen as More's Branches row opens it, after the app's start has read
 * the server's application status. branchOptions starts the app first and then opens the screen,
 * so any change to the stored status must come before that call for the screen to see it. The
 * finder action always stays visible. The booking action shows only when the status's
 * appointment_booking_enabled flag is on, and tapping it starts AppointmentActivity.
 */
package au.com.welberia.customerapp.feature.branch

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentActivity
import au.com.welberia.customerapp.feature.branch.options.view.BranchOptionsActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens.fromMore
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import au.com.welberia.customerapp.feature.claims.shown

/** The branch options screen, as More's Branches row opens it once the app's start has read the server's application status. */
@RunWith(RobolectricTestRunner::class)
class BranchOptionsJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The app started (the server's branch and booking switches on, unless a test turns one off), then More's Branches row. */
    private fun branchOptions(): BranchOptionsActivity {
        // Must run before the screen opens: this start reads the application status whose feature
        // flags decide which options are visible.
        RewardsSignIn.startTheApp()
        return fromMore(R.id.branches_action, BranchOptionsActivity::class.java).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theOptionsOfferTheFinderAndBookingWhichOpensTheAppointments() {
        val screen = branchOptions()
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.more_menu_find_branch_action).visibility)
        val book = screen.requireViewById<View>(R.id.more_menu_book_an_appointment_action)
        assertEquals(View.VISIBLE, book.visibility)

        book.shown().performClick()
        // nextStartedActivity takes the intent the click recorded, and its component's class names
        // the screen that was started.
        assertEquals(AppointmentActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutBookingOnTheServerOnlyTheFinderIsOffered() {
        // Edits the stored status page in place before branchOptions, so the app's start reads the
        // flag as false.
        StandIns.server!!.store.page("/api/application/v3/status")!!.asJsonObject
            .getAsJsonObject("feature_status").addProperty("appointment_booking_enabled", false)
        val screen = branchOptions()
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.more_menu_find_branch_action).visibility)
        // With the flag false, the booking action is GONE rather than just hidden, while the
        // finder is unchanged.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.more_menu_book_an_appointment_action).visibility)
    }
}

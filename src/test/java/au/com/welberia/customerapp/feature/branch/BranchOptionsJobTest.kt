package au.com.welberia.customerapp.feature.branch

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentActivity
import au.com.welberia.customerapp.feature.branch.options.view.BranchOptionsActivity
import au.com.welberia.customerapp.feature.splash.domain.GetApplicationStatusUseCase
import kotlinx.coroutines.runBlocking
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import au.com.welberia.customerapp.feature.claims.shown

/** The branch options screen, as the app opens it once its start has read the server's application status. */
@RunWith(RobolectricTestRunner::class)
class BranchOptionsJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The server's feature switch for booking, then the status fetch that the app makes at its start, then the screen. */
    private fun branchOptions(bookingEnabled: Boolean): BranchOptionsActivity {
        StandIns.server!!.store.page("/api/application/v3/status")!!.asJsonObject
            .getAsJsonObject("feature_status").addProperty("appointment_booking_enabled", bookingEnabled)
        runBlocking { GlobalContext.get().get<GetApplicationStatusUseCase>().invoke() }
        return Robolectric.buildActivity(BranchOptionsActivity::class.java).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theOptionsOfferTheFinderAndBookingWhichOpensTheAppointments() {
        val screen = branchOptions(bookingEnabled = true)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.more_menu_find_branch_action).visibility)
        val book = screen.requireViewById<View>(R.id.more_menu_book_an_appointment_action)
        assertEquals(View.VISIBLE, book.visibility)

        book.shown().performClick()
        assertEquals(AppointmentActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutBookingOnTheServerOnlyTheFinderIsOffered() {
        val screen = branchOptions(bookingEnabled = false)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.more_menu_find_branch_action).visibility)
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.more_menu_book_an_appointment_action).visibility)
    }
}

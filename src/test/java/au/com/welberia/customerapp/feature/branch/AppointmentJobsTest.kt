package au.com.welberia.customerapp.feature.branch

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.com.welberia.android.components.forminput.FormInputEmail
import au.com.welberia.android.components.forminput.FormInputMobile
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentTopic
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentType
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch
import au.com.welberia.customerapp.feature.branch.appointment.common.data.service.BranchSettings
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.CreateAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentActivity
import au.com.welberia.customerapp.feature.branch.options.view.BranchOptionsActivity
import au.com.welberia.customerapp.feature.splash.domain.GetApplicationStatusUseCase
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIns

/**
 * My appointments and cancelling one, in the appointment screens as the app opens them (from the branch options
 * screen to AppointmentActivity and its graph), against the stand-in server's branches and bookings. Booking and
 * moving one wait on the branch search screen, whose Places client (places 6.1.0) needs a Java 21 runtime.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentJobsTest {

    private val storedAppointments get() = StandIns.server!!.store.appointments

    /** Runs the main looper (and the app's calls to the stand-in server) until [done] holds or a few seconds pass. */
    private fun Activity.settle(done: Activity.() -> Boolean = { false }): Activity {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            // advances the looper's clock too, so the screen's frames (layout, list rows) run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return this
            Thread.sleep(20)
        }
        return this
    }

    private fun Activity.views(): List<View> {
        val views = mutableListOf<View>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            views += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(window.decorView)
        return views
    }

    /** The texts that the screen shows, in layout order. */
    private fun Activity.texts() = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    private fun Activity.shows(text: String) = texts().any { it.contains(text) }

    /** Taps the shown view with that text (or the shown row that holds it), then lets the screen settle. */
    private fun Activity.tap(text: String, row: Int? = null) {
        val label = views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } ?: throw AssertionError("No \"$text\" in ${texts()}")
        var target: View = label
        if (row != null) while (target.id != row) target = target.parent as View
        target.performClick()
        settle()
    }

    private fun Activity.tap(id: Int) {
        (views().firstOrNull { it.id == id } ?: throw AssertionError("No ${resources.getResourceEntryName(id)} in ${texts()}")).performClick()
        settle()
    }

    /**
     * My appointments as the app opens them: the start reads the server's status (booking on), the branch
     * options screen offers booking, and its tap starts the appointment activity.
     */
    private fun appointments(): Activity {
        StandIns.server!!.store.page("/api/application/v3/status")!!.asJsonObject
            .getAsJsonObject("feature_status").addProperty("appointment_booking_enabled", true)
        runBlocking { GlobalContext.get().get<GetApplicationStatusUseCase>().invoke() }
        val options = Robolectric.buildActivity(BranchOptionsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        options.requireViewById<View>(R.id.more_menu_book_an_appointment_action).performClick()
        val started = shadowOf(options.application).nextStartedActivity
        return Robolectric.buildActivity(AppointmentActivity::class.java, started).setup().get().settle { findViewById<View>(R.id.book_button) != null }
    }

    /** A booking as the app's booking step makes it: the server takes it and the app keeps its id. */
    private fun booked(time: String): Appointment = runBlocking {
        val booking = Appointment(branch = Branch(id = "BR1"), date = "2030-06-03", time = time, duration = 30,
            topic = AppointmentTopic("motor", "Motor insurance"), type = AppointmentType.Branch,
            name = "Alex Citizen", email = "alex.citizen@example.com", phone = "0412345678")
        (GlobalContext.get().get<CreateAppointmentUseCase>().invoke(booking) as TaskResult.Success).item
    }

    private fun keptIds() = GlobalContext.get().get<BranchSettings>().appointmentIds

    @Test
    fun myAppointmentsListsTheBookedOnesWithTheirTimeTopicAndBranch() {
        booked("10:00:00")
        val screen = appointments().settle { shows("Motor insurance") }

        assertTrue(screen.texts().toString(), screen.shows("Mon 03 Jun 10:00am - 10:30am"))
        assertTrue(screen.shows("388 George St, Sydney NSW 2000"))
        assertTrue(screen.shows("My appointments"))
    }

    @Test
    fun aBookedAppointmentIsCancelledAfterTheCustomerConfirms() {
        booked("10:00:00")
        val screen = appointments().settle { shows("Motor insurance") }
        screen.tap("Motor insurance", row = R.id.card_appointment_shimmer_layout)
        screen.settle { findViewById<View>(R.id.cancel_button) != null && shows("Sydney CBD") }

        screen.tap(R.id.cancel_button)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.settle { shows("Appointment cancel success message title") }

        assertTrue(storedAppointments.isEmpty())
        screen.tap(screen.getString(R.string.appointment_cancel_success_message_button))
        screen.settle { findViewById<View>(R.id.book_button) != null }
        assertTrue(screen.shows("Motor insurance").not())
    }
}

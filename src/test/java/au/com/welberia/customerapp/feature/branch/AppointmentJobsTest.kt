package au.com.welberia.customerapp.feature.branch

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import au.com.welberia.android.components.forminput.FormInputEmail
import au.com.welberia.android.components.forminput.FormInputMobile
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.view.map.MapFragment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentTopic
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentType
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch
import au.com.welberia.customerapp.feature.branch.appointment.common.data.service.BranchSettings
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.CreateAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentActivity
import au.com.welberia.customerapp.feature.branch.options.view.BranchOptionsActivity
import au.com.welberia.customerapp.feature.claims.has
import au.com.welberia.customerapp.feature.claims.map
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.policy.SignedInCustomer
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.screenText
import au.com.welberia.customerapp.feature.splash.domain.GetApplicationStatusUseCase
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.GregorianCalendar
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
import stubserver.str
import au.com.welberia.customerapp.feature.claims.shown

/**
 * My appointments, booking one, moving one and cancelling one, in the appointment screens as the app opens them (from
 * the branch options screen to AppointmentActivity and its graph), against the stand-in server's branches and
 * bookings. The branch step's suburb search asks Places for its client; every run gets the Places stand-in's
 * (PlacesClientOfTheRun, in robolectric.properties), answering from the run's seeded places.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentJobsTest {

    private val storedAppointments get() = StandIns.server!!.store.appointments

    /** Runs the main looper (and the app's calls to the stand-in server) until [done] holds, 10 s at most. */
    private fun settle(done: () -> Boolean) = SignedInScreens.settle(done)

    private fun Activity.shows(text: String) = screenText(this).any { it.contains(text) }

    private fun Activity.click(id: Int) = requireViewById<View>(id).shown().performClick()

    /**
     * My appointments as the app opens them: the start reads the server's status (booking on), the branch
     * options screen offers booking, and its tap starts the appointment activity.
     */
    private fun appointments(): Activity {
        runBlocking { GlobalContext.get().get<GetApplicationStatusUseCase>().invoke() }
        val options = Robolectric.buildActivity(BranchOptionsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        options.requireViewById<View>(R.id.more_menu_book_an_appointment_action).shown().performClick()
        val started = shadowOf(options.application).nextStartedActivity
        return Robolectric.buildActivity(AppointmentActivity::class.java, started).setup().get().also { settle { it.findViewById<View>(R.id.book_button) != null } }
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
        val screen = appointments()
        settle { screen.shows("Motor insurance") }

        assertTrue(screenText(screen).toString(), screen.shows("Mon 03 Jun 10:00am - 10:30am"))
        assertTrue(screen.shows("388 George St, Sydney NSW 2000"))
        assertTrue(screen.shows("My appointments"))
    }

    @Test
    fun aBookedAppointmentGivesDirectionsToItsBranchAndIsCancelledAfterTheCustomerConfirms() {
        booked("10:00:00")
        val screen = appointments()
        settle { screen.shows("Motor insurance") }
        screen.tap("Motor insurance")
        settle { screen.findViewById<View>(R.id.cancel_button) != null && screen.shows("Sydney CBD") }
        // get directions: a map view of the branch's address
        screen.tap(screen.getString(R.string.appointment_branch_get_directions))
        val map = shadowOf(screen.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertTrue(map.dataString, map.data!!.getQueryParameter("destination")!!.contains("388 George St, Sydney NSW 2000"))

        screen.click(R.id.cancel_button)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).shown().performClick()
        settle { screen.shows("Appointment cancelled") }

        assertTrue(storedAppointments.isEmpty())
        screen.tap(screen.getString(R.string.appointment_cancel_success_message_button))
        settle { screen.findViewById<View>(R.id.book_button) != null && !screen.shows("Motor insurance") }
        assertTrue(screen.shows("Motor insurance").not())
    }

    /**
     * From the options to the branch step, as the booking's continue leads there: the screen's map (made ready by Play
     * services: the run's stand-in map), and its branch search has the Places stand-in's client.
     */
    private fun Activity.toBranchStep(): GoogleMap {
        settle { findViewById<View>(R.id.continue_button)?.isEnabled == true }
        click(R.id.continue_button)
        val steps = (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.activity_appointment_nav_host)!!.childFragmentManager
        settle { steps.primaryNavigationFragment?.view?.findViewById<View>(R.id.branch_map_fragment) != null }
        return (steps.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.branch_map_fragment) as MapFragment).map()
    }

    /** A new booking from My appointments: its button, the first topic, then on to the branch step. */
    private fun Activity.toNewBookingsBranchStep(): GoogleMap {
        click(R.id.book_button)
        settle { has("Motor insurance") }
        tap("Motor insurance")
        return toBranchStep()
    }

    /** The branch step's choice of [name] from the list, and its select button. */
    private fun Activity.chooseBranch(name: String) {
        settle { shows(name) }
        tap(name)
        settle { findViewById<View>(R.id.select_branch_button)?.isShown == true }
        click(R.id.select_branch_button)
    }

    /**
     * From the branch chosen to the details step: the next weekday in the calendar (weekends can't be picked), then a
     * time the server has free that day; returns the day.
     */
    private fun Activity.toDetailsStep(): LocalDate {
        settle { shows("10:00") }
        val day = LocalDate.now().plusDays(1).let { if (it.dayOfWeek.value >= 6) it.plusDays(8L - it.dayOfWeek.value) else it }
        val cell = GregorianCalendar(day.year, day.monthValue - 1, day.dayOfMonth).timeInMillis
        // (on a Saturday that ends its month the calendar turns to the next month by itself)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        if (!shows(day.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)))) click(R.id.view_date_selection_next_month)
        settle { window.decorView.findViewWithTag<View>(cell)?.hasOnClickListeners() == true }
        window.decorView.findViewWithTag<View>(cell).shown().performClick()
        settle { shows(day.toString()) }
        tap("10:00")
        settle { findViewById<View>(R.id.continue_button)?.isEnabled == true }
        click(R.id.continue_button)
        settle { findViewById<View>(R.id.name_input) != null }
        return day
    }

    /** The review step's continue: the booking (or its change) goes to the server and the confirmation shows. */
    private fun Activity.confirm(): Activity {
        click(R.id.book_button)
        settle { shows("Your booking number is") }
        return this
    }

    @Test
    fun aBookingTakesItsTopicABranchFoundBySuburbADayATimeAndTheCustomersDetails() {
        val screen = appointments()
        val map = screen.toNewBookingsBranchStep()

        // The suburb search lists the places found as the customer types, and the chosen one's location moves the map.
        val search = screen.requireViewById<EditText>(R.id.suburb_search)
        // (the step's branches, arriving from the server, put the branch list back in place of the places found: typed again)
        settle {
            search.shown().performClick()
            for (letter in "Parr") { search.append("$letter"); shadowOf(Looper.getMainLooper()).idle() }
            screen.shows("Parramatta, NSW")
        }
        screen.tap("Parramatta, NSW")
        settle { screen.shows("Sydney CBD") }
        assertEquals(LatLng(-33.815, 151.0011), map.cameraPosition.target)
        screen.chooseBranch("Sydney CBD")
        val day = screen.toDetailsStep()
        screen.requireViewById<FormInputText>(R.id.name_input).editText!!.shown().setText("Alex Citizen")
        screen.requireViewById<FormInputEmail>(R.id.email_input).editText!!.shown().setText("alex.citizen@example.com")
        screen.requireViewById<FormInputMobile>(R.id.mobile_input).editText!!.shown().setText("0412345678")
        screen.confirm()

        val booking = storedAppointments.single()
        assertEquals(listOf("BR1", day.toString(), "10:00:00", "Alex Citizen", "motor"), listOf(booking.getAsJsonObject("branch").str("id"),
            booking.str("date"), booking.str("time"), booking.str("name"), booking.getAsJsonObject("topic").str("id")))
        assertTrue(screenText(screen).toString(), screen.shows("Your booking number is ${booking.str("id")}"))
        assertEquals(setOf(booking.str("id")), keptIds())
    }

    @Test
    fun aSignedInCustomerWithNoLastNameHasTheBookingsNamePrefilledWithTheirFirstName() {
        StandIns.server!!.store.customer.remove("last_name")
        SignedInCustomer.signIn()
        val screen = appointments()
        screen.toNewBookingsBranchStep()
        screen.chooseBranch("Sydney CBD")
        screen.toDetailsStep()

        assertEquals("Alex", screen.requireViewById<FormInputText>(R.id.name_input).editText!!.text.toString())
    }

    @Test
    fun theSuburbSearchListsThePlacesFoundForWhatWasTyped() {
        val screen = appointments()
        screen.toNewBookingsBranchStep()
        settle { screen.shows("Sydney CBD") }
        val search = screen.requireViewById<EditText>(R.id.suburb_search)
        search.shown().performClick()
        search.setText("Pa")
        settle { screen.shows("Paddington, NSW") }
        search.setText("Parr")
        settle { !screen.shows("Paddington, NSW") }

        assertTrue(screenText(screen).toString(), screen.shows("Parramatta, NSW") && !screen.shows("Paddington, NSW"))
    }

    @Test
    fun aBookedAppointmentIsMovedToAnotherTimeThroughTheBookingSteps() {
        val id = booked("10:00:00").id!!
        val screen = appointments()
        settle { screen.shows("Motor insurance") }
        screen.tap("Motor insurance")
        settle { screen.findViewById<View>(R.id.edit_button) != null && screen.shows("Sydney CBD") }
        screen.click(R.id.edit_button)
        settle { screen.findViewById<View>(R.id.continue_button) != null && screen.has("Motor insurance") }
        screen.tap("Motor insurance")
        screen.toBranchStep()
        // The booked branch is the one chosen already.
        settle { screen.findViewById<View>(R.id.select_branch_button)?.isShown == true }
        screen.click(R.id.select_branch_button)
        settle { screen.shows("14:00") }
        screen.tap("14:00")
        settle { screen.findViewById<View>(R.id.continue_button)?.isEnabled == true }
        screen.click(R.id.continue_button)
        settle { screen.findViewById<View>(R.id.name_input) != null }
        screen.confirm()

        val moved = storedAppointments.single()
        assertEquals(listOf(id, "2030-06-03", "14:00:00", "Alex Citizen"), listOf(moved.str("id"), moved.str("date"), moved.str("time"), moved.str("name")))
        assertTrue(screenText(screen).toString(), screen.shows("Your booking number is $id"))
    }
}

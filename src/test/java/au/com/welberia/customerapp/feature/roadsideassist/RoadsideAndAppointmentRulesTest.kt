/*
 * Tests the rules behind the roadside request and appointment booking. Screen tests open the
 * location screen through home's quick action, act on it with the shared helpers, and poll with
 * await until the views settle. State is then checked in the server's store. The appointment test
 * takes its use cases from Koin's global container, the one the app started, and the validator
 * test calls the validator functions directly.
 */
package au.com.welberia.customerapp.feature.roadsideassist

import android.view.View
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentTopic
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentType
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.CreateAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentTimeSlotsUseCase
import au.com.welberia.customerapp.feature.branch.appointment.edit.view.getMobileValidator
import au.com.welberia.customerapp.feature.branch.appointment.edit.view.getNameValidator
import au.com.welberia.customerapp.feature.claims.press
import au.com.welberia.customerapp.feature.claims.await
import au.com.welberia.customerapp.feature.claims.shows
import components.forminput.FormInputLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import java.text.SimpleDateFormat
import java.util.Locale
import au.com.welberia.customerapp.feature.claims.shown

/** The rules that the roadside request and the appointment booking rest on: where the pin is, who can be called, which times are free, who can book. */
@RunWith(RobolectricTestRunner::class)
class RoadsideAndAppointmentRulesTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun `a pin dropped on a known address names it and lets the spot be confirmed without a search`() {
        val host = openLocationScreen()
        // Moving the camera drops the pin at these coordinates, and the screen looks up the
        // server's address for them.
        host.map().moveCamera(CameraUpdateFactory.newLatLng(LatLng(-33.8652, 151.2098)))
        // Both conditions must hold: the address shown and confirm enabled, with no search step in
        // between.
        await { host.shows("12 Harbour St, Sydney NSW 2000") && host.requireViewById<View>(R.id.confirm_location).isEnabled }
        assertTrue(host.shows(app.getString(R.string.roadside_assist_edit_vehicle_location)))
    }

    @Test
    fun `a contact number the service can't call is refused on its field and no request is made`() {
        val host = openLocationScreen()
        // toDetails searches, picks the first result and confirms, ending on the details step.
        host.toDetails("Bridge Rd")
        // Five digits cannot be a callable number.
        host.requireViewById<View>(R.id.contact_number).type("12345")
        host.requireViewById<View>(R.id.submit_button).press()

        // The error is set only after the main looper runs, so it is polled.
        await { host.requireViewById<FormInputLayout>(R.id.contact_number).error != null }
        assertEquals("Enter a phone number we can call you on", host.requireViewById<FormInputLayout>(R.id.contact_number).error.toString())
        // Refused validation keeps the customer on the details destination.
        assertEquals(R.id.roadside_add_details_assistance, host.navController.currentDestination?.id)
        // An empty roadside_requests array in the store shows that nothing was sent.
        assertTrue(StandIns.server!!.store.data.getAsJsonArray("roadside_requests").isEmpty)
    }

    @Test
    fun `a booked time is no longer offered at that branch on that day, and booking it again is refused`() {
        val day = "2030-06-03"
        // This books a 30-minute slot at 10:00 at branch BR1.
        val booking = Appointment(branch = Branch(id = "BR1"), date = day, time = "10:00:00", duration = 30,
            topic = AppointmentTopic("motor", "Motor insurance"), type = AppointmentType.Branch,
            name = "Alex Citizen", email = "alex.citizen@example.com", phone = "0412345678")
        // Invoking this use case sends the booking to the server.
        val create = GlobalContext.get().get<CreateAppointmentUseCase>()
        assertTrue(runBlocking { create(booking) } is TaskResult.Success)

        // The slots use case takes a Date, so the day string is parsed with a fixed pattern and
        // locale.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(day)!!
        val slots = runBlocking { GlobalContext.get().get<GetAppointmentTimeSlotsUseCase>()("BR1", date) } as TaskResult.Success
        // 10:00 is missing between 09:00 and 11:00. The labels are HH:mm, while the booking's time
        // carries seconds.
        assertEquals(listOf("09:00", "11:00", "14:00"), slots.item.groups.single().timeSlots.map { it.label })
        // The same slot booked again fails.
        assertTrue(runBlocking { create(booking) } is TaskResult.Failure)
        // The store holds one appointment, so the refused booking left nothing behind.
        assertEquals(1, StandIns.server!!.store.appointments.size)
    }

    /**
     * Each validator returns 0 when the value is valid, or otherwise the string resource of the
     * message.
     */
    @Test
    fun `a booking's name takes letters only and its mobile an 04 number of ten digits`() {
        // An apostrophe and a hyphen pass alongside letters and spaces.
        assertEquals(0, getNameValidator("Alex O'Brien-Citizen"))
        assertEquals(R.string.appointment_invalid_name, getNameValidator("Alex 2"))
        // Whitespace alone counts as empty and gets the empty-name message rather than the invalid
        // one.
        assertEquals(R.string.appointment_empty_name, getNameValidator("  "))
        assertEquals(0, getMobileValidator("0412345678"))
        assertEquals(R.string.appointment_invalid_mobile, getMobileValidator("0212345678"))
        // These are the right digits, but the spaces make twelve characters, so the number is
        // refused.
        assertEquals(R.string.appointment_invalid_mobile, getMobileValidator("0412 345 678"))
    }
}

/*
 * Shows the booking confirmation screen: the booking number from the navigation arguments, a
 * success animation, and actions for done, adding to the calendar and getting directions. Its
 * state comes from the activity-scoped AppointmentViewModel, so this screen reads the appointment
 * built in earlier steps. Each user action is reported to that model, which decides what happens
 * next.
 */
package au.com.welberia.customerapp.feature.branch.appointment.confirm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.databinding.FragmentAppointmentConfirmBinding
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentDisclaimer
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewInterface
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewModel
import au.com.welberia.customerapp.util.playAnimationWithAttrId
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

@AppointmentSuite
class AppointmentConfirmFragment : BaseFragment(), AppointmentDisclaimer, AppointmentViewInterface {

    private val binding by viewBinding(FragmentAppointmentConfirmBinding::bind)

    /**
     * Scoped to the activity, so this screen gets the same instance, and the same appointment, as
     * the other booking steps.
     */
    override val appointmentViewModel: AppointmentViewModel by activityViewModel()
    private val navArgs by navArgs<AppointmentConfirmFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_appointment_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appointmentConfirmDoneButton.setOnClickListener { done() }
            appointmentConfirmAddToCalendarButton.setOnClickListener { addToCalendar() }
            // Inserts the appointmentId navigation argument into the appointment_confirm_booking
            // format string.
            appointmentConfirmBookingNumber.text =
                getString(R.string.appointment_confirm_booking, navArgs.appointmentId)
            appointmentConfirmAnimation.playAnimationWithAttrId(R.attr.AnimationSuccess)
            setupDirectionsLink(
                this@AppointmentConfirmFragment, appointmentGetDirectionsAction,
                appointmentViewModel.appointment
            ) { appointmentViewModel.onConfirmGetDirections() }
        }

        // Reported each time the view is created, after the view is fully set up, and passes the
        // model's own transactionType.
        appointmentViewModel.onAppointmentConfirmationDisplayed(appointmentViewModel.transactionType)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the model is told each time this screen
        // returns to the foreground.
        appointmentViewModel.onResumeAppointmentProcess()
    }

    private fun addToCalendar() {
        appointmentViewModel.onConfirmAddToCalendar()
        // Notifies the model first, then hands the shared appointment to the interface's calendar
        // helper.
        addToCalendarSelected(this, appointmentViewModel.appointment)
    }

    private fun done() {
        appointmentViewModel.onConfirmAppointment()
    }

    override fun defaultLocation(): LatLngZoom {
        return LatLngZoom(
            getString(R.string.map_default_latitude).toDouble(),
            getString(R.string.map_default_longitude).toDouble(),
            getString(R.string.map_default_zoom).toFloat()
        )
    }

    override val isEditAvailable: Boolean = false
}

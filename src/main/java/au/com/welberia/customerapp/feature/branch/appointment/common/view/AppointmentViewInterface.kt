/*
 * Fills labelled detail rows (DefaultContentView) and a directions button with the fields of the
 * appointment held by the implementer's appointmentViewModel. Each row setup sets a label value
 * and name, may attach an edit action that calls back into the view model, and ends with
 * applyConstraints. Implementers supply the view model, the isEditAvailable flag and
 * defaultLocation, which the interface reads while building rows. Calendar and directions actions
 * are wired only when a Fragment is passed, and after acting they report the appointment through
 * the optional link callback.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view

import android.view.View
import androidx.fragment.app.Fragment
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.android.components.field.DefaultContentView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentType
import au.com.welberia.customerapp.feature.branch.common.utils.formatAppointmentDateTime
import au.com.welberia.customerapp.feature.branch.common.utils.getAppointmentEndTime
import au.com.welberia.customerapp.feature.branch.common.utils.getAppointmentStartTime
import au.com.welberia.customerapp.util.addToCalendarIntent
import au.com.welberia.customerapp.util.showDirectionsToBranch
import nz.co.state.R

@AppointmentSuite
interface AppointmentViewInterface {

    val appointmentViewModel: AppointmentViewModel
    val isEditAvailable: Boolean
    /**
     * Returns a string resource id; any type other than Virtual gets the branch text, so a new
     * type also shows as branch.
     */
    val typeDisplayName: Int
        get() {
            val method = appointmentViewModel.appointment.type
            return if (method == AppointmentType.Virtual) {
                R.string.appointment_method_virtual
            } else {
                R.string.appointment_method_branch
            }
        }

    fun setupConfirmationNumber(view: DefaultContentView) {
        // A null id shows as an empty value instead of failing.
        view.setLabelValue(appointmentViewModel.appointment.id.orEmpty())
        view.setLabelName(R.string.appointment_number)
        view.applyConstraints()
    }

    fun setupDateTime(
        view: DefaultContentView,
        fragment: Fragment? = null,
        onAppointmentItemLinkSelected: ((Appointment) -> Unit)? = null
    ) {
        val dateTimeString = appointmentViewModel.appointment.formatAppointmentDateTime()
        view.setLabelValue(dateTimeString)
        view.setLabelName(R.string.appointment_date_time)
        // Without isEditAvailable no edit action is attached, so the row stays read-only.
        if (isEditAvailable) {
            view.setEditAction {
                appointmentViewModel.onEditDateTime()
            }
        }
        // The calendar button needs a Fragment to launch the intent and resolve strings, so no
        // button is added without one.
        if (fragment != null) {
            val actionTitle = view.context.getString(R.string.appointment_confirm_calendar)
            view.addActionButton(actionTitle) {
                // The view model's appointment is read when the button is clicked, not when the
                // row is built. The link callback runs only after the calendar intent has been
                // requested.
                addToCalendarSelected(fragment, appointmentViewModel.appointment)
                onAppointmentItemLinkSelected?.invoke(appointmentViewModel.appointment)
            }
        }
        view.applyConstraints()
    }

    fun addToCalendarSelected(fragment: Fragment, appointment: Appointment) {
        // Virtual appointments use the localized virtual-method text as the event location. Branch
        // appointments fall back to an empty string when the branch or its address is null.
        val address = if (appointment.type == AppointmentType.Virtual) {
            fragment.getString(R.string.appointment_method_virtual)
        } else {
            appointment.branch?.address ?: ""
        }

        val eventTitle =
            fragment.getString(R.string.appointment_calendar_title, appointment.topic?.name)
        // Start and end times are taken from the view model's appointment
        val startTime = appointmentViewModel.appointment.getAppointmentStartTime().time
        val endTime = appointmentViewModel.appointment.getAppointmentEndTime().time
        addToCalendarIntent(
            fragment,
            title = eventTitle,
            startTime = startTime,
            endTime = endTime,
            location = address
        )
    }

    fun setupMethod(
        view: DefaultContentView,
        isAllowedToChangeAppointmentMethod: Boolean = false
    ) {
        view.setLabelValue(typeDisplayName)
        view.setLabelName(R.string.appointment_method)
        // Editing the method needs both flags. The second flag defaults to false, so callers must
        // opt in explicitly.
        if (isEditAvailable && isAllowedToChangeAppointmentMethod) {
            view.setEditAction {
                appointmentViewModel.onEditMethod()
            }
        }
        view.applyConstraints()
    }

    fun setupLocation(
        view: DefaultContentView,
        fragment: Fragment? = null,
        onAppointmentItemLinkSelected: ((Appointment) -> Unit)? = null
    ) {
        val appointment = appointmentViewModel.appointment
        // A virtual appointment hides the whole row and skips applyConstraints, because there is
        // no branch to show.
        if (appointment.type == AppointmentType.Virtual) {
            view.visibility = View.GONE
        } else {
            view.setLabelValue(appointment.branch?.name.orEmpty())
            // The description is set only when an address exists. A branch with no address shows
            // just its name.
            appointment.branch?.address?.let {
                view.setDescription(it)
            }
            view.setLabelName(R.string.appointment_location)
            if (isEditAvailable) {
                view.setEditAction {
                    // defaultLocation() is evaluated on each click and handed to the view model as
                    // the starting map position.
                    appointmentViewModel.onEditBranch(defaultLocation())
                }
            }

            if (fragment != null) {
                val actionTitle =
                    view.context.getString(R.string.appointment_branch_get_directions)
                view.addActionButton(actionTitle) {
                    // If the appointment has no branch, the click does nothing and the link
                    // callback is not invoked.
                    appointment.branch?.let { branch ->
                        val activity = fragment.requireActivity()
                        showDirectionsToBranch(activity, branch)
                        onAppointmentItemLinkSelected?.invoke(appointment)
                    }
                }
            }

            view.applyConstraints()
        }
    }

    fun setupLanguage(view: DefaultContentView) {
        view.setLabelValue(appointmentViewModel.appointment.language?.name.orEmpty())
        view.setLabelName(R.string.appointment_language)
        if (isEditAvailable) {
            view.setEditAction {
                appointmentViewModel.onEditLanguage()
            }
        }
        view.applyConstraints()
    }

    fun setupTopic(view: DefaultContentView) {
        view.setLabelValue(appointmentViewModel.appointment.topic?.name.orEmpty())
        view.setLabelName(R.string.appointment_reason)
        if (isEditAvailable) {
            view.setEditAction {
                appointmentViewModel.onEditReason()
            }
        }
        view.applyConstraints()
    }

    fun setupDirectionsLink(
        fragment: Fragment?,
        testLinkButton: AppButton,
        appointment: Appointment,
        onAppointmentItemLinkSelected: ((Appointment) -> Unit)? = null
    ) {
        // For virtual appointments the button is hidden. For branch appointments with a null
        // fragment, the button's visibility and text are left as they were.
        if (appointment.type == AppointmentType.Virtual) {
            testLinkButton.visibility = View.GONE
            return
        }
        fragment?.let {
            testLinkButton.visibility = View.VISIBLE
            // If the fragment has no context, the safe call yields null and the button text is set
            // to null.
            testLinkButton.text = it.context?.getString(R.string.appointment_branch_get_directions)
            testLinkButton.setOnClickListener { _ ->
                appointment.branch?.run {
                    // requireActivity is called at click time and throws if the fragment is no
                    // longer attached to an activity.
                    val activity = it.requireActivity()
                    showDirectionsToBranch(activity, this)
                    onAppointmentItemLinkSelected?.invoke(appointment)
                }
            }
        }
    }

    /**
     * Supplies the LatLngZoom passed to onEditBranch when the user edits the location.
     */
    fun defaultLocation(): LatLngZoom
}

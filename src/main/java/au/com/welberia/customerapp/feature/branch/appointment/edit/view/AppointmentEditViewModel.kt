/*
 * Holds state for an appointment edit screen: whether the appointment method may be changed, and
 * the contact details to pre-fill into the form. The first is read once from a feature flag at
 * construction. The screen calls onPrepopulateFieldsIfRequired with the appointment being edited,
 * or null, and observes prePopulatedAppointmentInfo for the merged result.
 */
package au.com.welberia.customerapp.feature.branch.appointment.edit.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.customer.User
import au.com.welberia.customerapp.feature.branch.appointment.common.view.navigation.AppointmentNavigator
import au.com.welberia.customerapp.feature.branch.common.analytics.AppointmentTracker
import au.com.welberia.customerapp.service.user.UserManager

class AppointmentEditViewModel(
    val userManager: UserManager,
    val navigator: AppointmentNavigator,
    val tracker: AppointmentTracker,
    val getFeatureStatus: GetFeatureStatus
) : ViewModel() {

    private val _appointmentMethodUpdatable = MutableLiveData<Boolean>()
    val appointmentMethodUpdatable = _appointmentMethodUpdatable.asLiveData()

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block must stay below
     * _appointmentMethodUpdatable or it would write to a field not yet created; a null flag counts
     * as disabled.
     */
    init {
        _appointmentMethodUpdatable.value = getFeatureStatus.getFeatureStatus().isVirtualAppointmentBookingEnabled ?: false
    }

    private val _prePopulatedAppointmentInfo = MutableLiveData<Appointment>()
    val prePopulatedAppointmentInfo = _prePopulatedAppointmentInfo.asLiveData()

    /**
     * Yields "" when firstName is null; a null lastName is left out, so "Sam" with no last name
     * gives "Sam".
     */
    private fun buildFullName(firstName: String?, lastName: String?): String {
        val fullName = firstName?.let {
            listOfNotNull(it, lastName).joinToString(" ")
        }
        return fullName ?: ""
    }

    /**
     * Each field takes the current appointment's value when it is non-null and otherwise falls
     * back to the signed-in user's details, while comments have no fallback. For example, with no
     * current appointment and a user named Sam Lee, name becomes "Sam Lee". Because buildFullName
     * never returns null, name is "" rather than null when neither source has a name.
     */
    fun onPrepopulateFieldsIfRequired(currentAppointment: Appointment?) {
        val customerDetails: User? = userManager.userOrNull

        _prePopulatedAppointmentInfo.value = Appointment(
            email = currentAppointment?.email ?: customerDetails?.userDetails?.email,
            name = currentAppointment?.name ?: buildFullName(
                customerDetails?.userDetails?.firstName, customerDetails?.userDetails?.lastName
            ),
            phone = currentAppointment?.phone ?: customerDetails?.userDetails?.phoneNumbers?.mobile?.number,
            comments = currentAppointment?.comments
        )
    }
}

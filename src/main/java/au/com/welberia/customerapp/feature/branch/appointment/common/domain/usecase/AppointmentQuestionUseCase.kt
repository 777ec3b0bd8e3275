package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentValue
import au.com.welberia.customerapp.feature.branch.common.utils.isEditing

class AppointmentQuestionUseCase {

    /**
     * Returns false and leaves the appointment untouched when there is no value. Otherwise it
     * copies the value onto the appointment and returns true.
     */
    fun validateAndApplyValue(appointmentValue: AppointmentValue?, appointment: Appointment): Boolean {
        if (appointmentValue == null) {
            return false
        }

        // This must run before the fields are copied. Once type is overwritten, the old and new
        // types can no longer be compared.
        invalidateSelectedDateTimeIfRequired(appointmentValue, appointment)

        appointment.topic = appointmentValue.topic
        appointment.language = appointmentValue.language
        appointment.disclaimers = appointmentValue.disclaimers
        appointment.type = appointmentValue.type
        appointment.duration = appointmentValue.duration
        // A null branch keeps the branch already on the appointment, unlike the fields above,
        // which are overwritten even with null.
        appointmentValue.branch?.let {
            appointment.branch = it
        }
        return true
    }

    /**
     * If we're creating a new appointment (rather that editing an existing appointment), and something
     * changes in the new appointment that will change the question set in appointment booking then it is likely
     * that any previously selected date and time is not valid any more, so we need to nullify them.
     *
     * For example:
     * If the customer selects a date and time, then goes back and changes the appointment type from Branch to
     * Virtual, then they may not be available on the date and time that they selected. So we need to prompt
     * them to confirm a new date and time.
     */
    private fun invalidateSelectedDateTimeIfRequired(appointmentValue: AppointmentValue, appointment: Appointment) {
        // Existing appointments keep their date and time even when the type changes.
        if (!appointment.isEditing() && appointmentValue.type != appointment.type) {
            appointment.date = null
            appointment.time = null
        }
    }
}

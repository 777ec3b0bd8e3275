/*
 * Confirms a time only when one was selected.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase

class AppointmentTimeValidationUseCase {

    fun confirmTime(selectedTime: String?) = selectedTime != null
}

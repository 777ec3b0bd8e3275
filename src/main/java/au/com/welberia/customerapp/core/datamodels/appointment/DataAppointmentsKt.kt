/*
 * Converts an appointment list to its domain form, mapping each appointment in order and passing
 * disclaimers through.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointments

fun DataAppointments.toDomainModel(): Appointments {
    return Appointments(
        appointments = appointments.map { it.toDomainModel() },
        disclaimers = disclaimers
    )
}

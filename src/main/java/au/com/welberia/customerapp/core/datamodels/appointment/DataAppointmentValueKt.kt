/*
 * Converts a chosen appointment to its domain form, each nested part through its own mapper; a
 * null branch stays null, while duration and disclaimers pass through.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentValue

fun DataAppointmentValue.toDomainModel(): AppointmentValue =
    AppointmentValue(
        language = language.toDomainModel(),
        topic = topic.toDomainModel(),
        type = type.toDomainModel(),
        branch = branch?.toDomainModel(),
        duration = duration,
        disclaimers = disclaimers
    )

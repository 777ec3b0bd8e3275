/*
 * Converts appointments both ways between the domain Appointment and DataAppointment, field by
 * field. Nested branch, language, topic and type use their own converters, and a null nested value
 * stays null.
 */
@file:JvmName("DataAppointmentKt")

package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment

/**
 * Arguments are positional, so reordering DataAppointment's properties would silently swap
 * same-typed values such as date and time.
 */
fun Appointment.toDataModel(): DataAppointment {
    return DataAppointment(
        branch?.toDataModel(),
        comments,
        date,
        time,
        duration,
        email,
        id,
        language?.toDataModel(),
        name,
        phone,
        topic?.toDataModel(),
        type?.toDataModel(),
        disclaimers,
        createdByDeepLink
    )
}

/**
 * The reverse mapping, which relies on Appointment taking the same argument order.
 */
fun DataAppointment.toDomainModel(): Appointment {
    return Appointment(
        branch?.toDomainModel(),
        comments,
        date,
        time,
        duration,
        email,
        id,
        language?.toDomainModel(),
        name,
        phone,
        topic?.toDomainModel(),
        type?.toDomainModel(),
        disclaimers,
        createdByDeepLink
    )
}

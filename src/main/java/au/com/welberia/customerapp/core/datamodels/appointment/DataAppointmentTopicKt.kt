/*
 * Converts appointment topics between domain and data forms in both directions, copying id and
 * name field for field with no checks.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentTopic

fun AppointmentTopic.toDataModel(): DataAppointmentTopic {
    return DataAppointmentTopic(
        id = id,
        name = name
    )
}

fun DataAppointmentTopic.toDomainModel(): AppointmentTopic {
    return AppointmentTopic(
        id = id,
        name = name
    )
}

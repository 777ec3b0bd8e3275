/*
 * Converts an appointment search between domain and data forms in both directions, passing the
 * same ids collection reference through.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentSearch

fun AppointmentSearch.toDataModel(): DataAppointmentSearch {
    return DataAppointmentSearch(
        ids = ids
    )
}

fun DataAppointmentSearch.toDomainModel(): AppointmentSearch {
    return AppointmentSearch(
        ids = ids
    )
}

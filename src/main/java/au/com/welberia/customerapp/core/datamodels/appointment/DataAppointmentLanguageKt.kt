/*
 * Maps an appointment language between its domain and data forms.
 */
@file:JvmName("DataAppointmentLanguageKt")

package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentLanguage

/**
 * Both properties are Strings, so swapping the argument order would still compile but exchange id
 * and name.
 */
fun AppointmentLanguage.toDataModel(): DataAppointmentLanguage {
    return DataAppointmentLanguage(
        id,
        name
    )
}

fun DataAppointmentLanguage.toDomainModel(): AppointmentLanguage {
    return AppointmentLanguage(
        id,
        name
    )
}

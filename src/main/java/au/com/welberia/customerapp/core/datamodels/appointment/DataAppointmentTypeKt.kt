/*
 * Maps appointment types one to one between domain and data enums; each when has no else, so a new
 * constant on either side fails compilation until mapped here.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentType

fun AppointmentType.toDataModel(): DataAppointmentType =
    when(this) {
        AppointmentType.Branch -> DataAppointmentType.Branch
        AppointmentType.Virtual -> DataAppointmentType.Virtual
    }

fun DataAppointmentType.toDomainModel(): AppointmentType =
    when(this) {
        DataAppointmentType.Branch -> AppointmentType.Branch
        DataAppointmentType.Virtual -> AppointmentType.Virtual
    }

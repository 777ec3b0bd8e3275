/*
 * Builds the domain option group from positional arguments, so their order must match the
 * AppointmentOptionGroup constructor.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentOptionGroup

fun DataAppointmentOptionGroup.toDomainModel(): AppointmentOptionGroup =
    AppointmentOptionGroup(
        labelName, validationErrorMessage, options.map { it.toDomainModel() }, message
    )

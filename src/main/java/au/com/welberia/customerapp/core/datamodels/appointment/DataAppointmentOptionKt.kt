/*
 * Maps one option to its domain form; a nested group goes through the group mapper, which maps
 * back here, and null nested values stay null.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentOption

fun DataAppointmentOption.toDomainModel(): AppointmentOption =
    AppointmentOption(
        enabled = enabled,
        id = id,
        labelName = labelName,
        selected = selected,
        message = message,
        optionValue = optionValue?.toDomainModel(),
        optionGroup = optionGroup?.toDomainModel()
    )

/*
 * Converts the options response to its domain form, mapping only the option group while
 * disclaimers and alert pass unchanged.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentOptions

fun DataAppointmentOptions.toDomainModel(): AppointmentOptions =
    AppointmentOptions(
        optionGroup = optionGroup.toDomainModel(),
        disclaimers = disclaimers,
        alert = alert
    )

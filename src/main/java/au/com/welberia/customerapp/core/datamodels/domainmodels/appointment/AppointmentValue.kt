/*
 * Combines an appointment's language, topic, type, duration and disclaimers, with branch mutable
 * and defaulting to null and disclaimers defaulting to empty.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.appointment

import au.com.welberia.customerapp.core.domainmodels.appointment.Branch

data class AppointmentValue(
    val language: AppointmentLanguage,
    val topic: AppointmentTopic,
    val type: AppointmentType,
    var branch: Branch? = null,
    val duration: Int,
    val disclaimers: List<String> = emptyList()
)

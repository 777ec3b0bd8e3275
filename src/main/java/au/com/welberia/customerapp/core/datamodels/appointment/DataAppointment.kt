/*
 * Appointment record for the data layer. Every field has a default, so any subset of values can be
 * passed.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

data class DataAppointment(
    val branch: DataBranch? = null,
    val comments: String? = null,
    val date: String? = null,
    val time: String? = null,
    val duration: Int = 0,
    val email: String? = null,
    val id: String? = null,
    val language: DataAppointmentLanguage? = null,
    val name: String? = null,
    val phone: String? = null,
    val topic: DataAppointmentTopic? = null,
    val type: DataAppointmentType? = null,
    val disclaimers: List<String> = emptyList(),
    @Transient val createdByDeepLink: Boolean? = null
)

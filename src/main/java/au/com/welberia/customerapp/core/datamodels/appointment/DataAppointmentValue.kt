/*
 * Data form of a chosen appointment; branch can be reassigned after construction, and disclaimers
 * default to empty.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

data class DataAppointmentValue(
    val language: DataAppointmentLanguage,
    val topic: DataAppointmentTopic,
    val type: DataAppointmentType,
    var branch: DataBranch? = null,
    val duration: Int,
    val disclaimers: List<String> = listOf()
)

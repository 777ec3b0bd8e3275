/*
 * Mutable appointment record. Every field has a default of null, zero or empty, so an instance can
 * be created bare and filled in step by step.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.appointment

import au.com.welberia.customerapp.core.domainmodels.appointment.Branch

data class Appointment(
    var branch: Branch? = null,
    var comments: String? = null,
    var date: String? = null,
    var time: String? = null,
    var duration: Int = 0,
    var email: String? = null,
    var id: String? = null,
    var language: AppointmentLanguage? = null,
    var name: String? = null,
    var phone: String? = null,
    var topic: AppointmentTopic? = null,
    var type: AppointmentType? = null,
    var disclaimers: List<String> = emptyList(),
    var createdByDeepLink: Boolean? = null
) {
    /**
     * True only when id is neither null nor empty; an id made of spaces still counts.
     */
    fun hasId() = id.isNullOrEmpty().not()
}

/*
 * Pairs a language id with its display name for an appointment.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.appointment

data class AppointmentLanguage(
        val id: String,
        val name: String
)

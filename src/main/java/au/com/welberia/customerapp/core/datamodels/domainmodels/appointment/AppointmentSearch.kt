/*
 * Holds a collection of string identifiers as one search value.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.appointment

data class AppointmentSearch(
    val ids: Collection<String>
)

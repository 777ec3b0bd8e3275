/*
 * Holds the collection of ids carried by an appointment search.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

data class DataAppointmentSearch(
    val ids: Collection<String>
)

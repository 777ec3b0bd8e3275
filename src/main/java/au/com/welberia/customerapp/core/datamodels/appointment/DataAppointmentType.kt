/*
 * Data-layer appointment kinds, mapped one to one onto the domain AppointmentType.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

enum class DataAppointmentType {
    Branch,
    Virtual
}

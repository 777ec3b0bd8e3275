/*
 * Lists the two appointment modes, branch or virtual.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.appointment

enum class AppointmentType {
    Branch,
    Virtual
}

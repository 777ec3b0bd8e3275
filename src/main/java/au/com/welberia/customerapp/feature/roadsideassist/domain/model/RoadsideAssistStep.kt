/*
 * One roadside-assist progress step: its icon, title and status.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.model

data class RoadsideAssistStep(
    val icon: String,
    val title: String,
    val status: RoadsideAssistStepStatus
)

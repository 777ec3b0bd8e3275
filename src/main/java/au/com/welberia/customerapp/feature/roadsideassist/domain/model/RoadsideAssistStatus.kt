/*
 * Rescue progress for one registration: steps, a message and a closed flag.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.model

data class RoadsideAssistStatus(
    val rego: String,
    val steps: List<RoadsideAssistStep>,
    val message: String,
    val closed: Boolean
)

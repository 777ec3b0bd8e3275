/*
 * The progress states a single roadside-assist step can be in.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.model

enum class RoadsideAssistStepStatus {
    IN_PROGRESS,
    PENDING,
    FINISHED
}

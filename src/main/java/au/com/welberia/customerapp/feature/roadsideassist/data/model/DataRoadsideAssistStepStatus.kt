/*
 * Step states that Gson matches against JSON strings by constant name.
 */
package au.com.welberia.customerapp.feature.roadsideassist.data.model

enum class DataRoadsideAssistStepStatus {
    IN_PROGRESS, PENDING, FINISHED
}

/*
 * Mobility kinds for a repair; Gson maps a JSON string matching no constant to null.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

enum class DataRepairerMobilityOptionType {
    UBER, HIRE_CAR, NO_MOBILITY_REQUIREMENT
}

/*
 * Names the repairer kinds; Gson matches JSON strings against these constant names.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

enum class DataClaimRepairerType {
    REPAIR_HUB, PARTNER, ADDRESS
}

/*
 * Only one promotion type exists; Gson maps any other JSON value to null.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

enum class DataRepairerPromotionType {
    REPAIR_HUB
}

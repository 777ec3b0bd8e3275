/*
 * Names the origin tag that a repairer search request can carry.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

enum class DataRepairerSearchOrigin {
    ALLOCATE_REPAIRER_SEARCH_MAP_INITIAL_REQUEST
}

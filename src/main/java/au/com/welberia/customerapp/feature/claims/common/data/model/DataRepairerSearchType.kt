/*
 * Lists the two ways a repairer search can run: by location or by name.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

enum class DataRepairerSearchType {
    SEARCH_BY_LOCATION,
    SEARCH_BY_NAME
}

/*
 * Separates the map's initial repairer search request from the default origin.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

enum class RepairerSearchOrigin {
    MapInitialRequest,
    Default
}

package au.com.welberia.customerapp.feature.claims.common.domain.model

/**
 * Defines the types of search
 */
enum class RepairerSearchType {
    /**
     * Search repairers either near a location or by matching their name.
     */
    ByLocation,
    ByName
}

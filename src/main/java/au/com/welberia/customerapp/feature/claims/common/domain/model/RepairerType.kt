package au.com.welberia.customerapp.feature.claims.common.domain.model

/**
 * The type of repairer
 */
enum class RepairerType {
    /**
     * Repair hub, partner repairer, or a plain address entry.
     */
    RepairHub,
    Partner,
    Address
}

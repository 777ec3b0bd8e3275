/*
 * Holds in-memory state that the claim use cases share: the last repairer confirmation data and a
 * running count of location searches. All writes go through the methods below because both setters
 * are private.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.repository

import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerConfirmationData

/**
 * Caches repairer confirmation data and the number of repairer location searches made.
 */
class ClaimRepairersCache {
    var repairerConfirmationData: ClaimRepairerConfirmationData? = null
        private set

    var repairersLocationSearchRequestCount = 0
        private set

    /**
     * Resets only the search count, so the next location search counts as the initial one again.
     * Confirmation data is left in place and has its own clear method.
     */
    fun clear() {
        repairersLocationSearchRequestCount = 0
    }

    fun clearRepairerConfirmationData() {
        repairerConfirmationData = null
    }

    fun incrementRepairerSearchRequestCount() {
        repairersLocationSearchRequestCount++
    }

    fun setRepairerConfirmationData(confirmationData: ClaimRepairerConfirmationData) {
        repairerConfirmationData = confirmationData
    }
}

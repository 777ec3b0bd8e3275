package au.com.welberia.customerapp.core.domain.featurestatus

import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus

/**
 * Interface for retrieving the current [FeatureStatus].
 */
interface GetFeatureStatus {
    /**
     * Returns the current [FeatureStatus].
     */
    fun getFeatureStatus(): FeatureStatus
}

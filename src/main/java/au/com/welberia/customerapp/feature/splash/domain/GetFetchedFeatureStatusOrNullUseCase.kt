/*
 * Gets the feature status from the repository's cached application status. It sends a fresh status
 * request only when the cache is empty or lacks a feature status, and returns null when neither
 * source gives one.
 */
package au.com.welberia.customerapp.feature.splash.domain

import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus

class GetFetchedFeatureStatusOrNullUseCase(
        private val getApplicationStatusUseCase: GetApplicationStatusUseCase,
) {
    suspend operator fun invoke(): FeatureStatus? {
        return getApplicationStatusUseCase.applicationRepository.getApplicationStatusCache()?.featureStatus
                ?: getApplicationStatusUseCase.invoke().itemOrNull()?.featureStatus
    }
}

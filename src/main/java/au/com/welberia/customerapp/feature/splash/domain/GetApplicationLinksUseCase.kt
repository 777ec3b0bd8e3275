/*
 * Fetches the application's links by reading the feature status from the application manager and
 * passing it to the repository. The repository's success or AppException result is returned
 * unchanged.
 */
package au.com.welberia.customerapp.feature.splash.domain

import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.links.Links
import au.com.welberia.customerapp.feature.splash.domain.repository.ApplicationRepository

class GetApplicationLinksUseCase(
        private val applicationManager: ApplicationManager,
        private val applicationRepository: ApplicationRepository
) {
    /**
     * The feature status is read again on every call, so the links match the status at the time of
     * that call.
     */
    suspend operator fun invoke(): TaskResult<Links, AppException> =
            applicationRepository.getApplicationLinks(applicationManager.getFeatureStatus())
}

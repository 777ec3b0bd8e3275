/*
 * Supplies the splash feature with application status, links and Facebook Messenger details,
 * fetched through ApplicationService on an IO dispatcher and converted to domain models wrapped in
 * TaskResult. Links and Messenger details are read from the shared cache manager first, fetched
 * only when absent, then stored there. Fetching links also saves the OAuth token URL into the
 * environment config. Status calls are serialised by a mutex, and the latest successful status is
 * kept in memory for synchronous reads, while any exception from a fetch becomes a failure result
 * through handleApiException.
 */
package au.com.welberia.customerapp.feature.splash.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.core.datamodels.application.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.facebook.toDomainModel
import au.com.welberia.customerapp.core.datamodels.links.Links
import au.com.welberia.customerapp.core.datamodels.links.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.application.ApplicationStatus
import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus
import au.com.welberia.customerapp.core.domainmodels.facebook.FacebookMessengerDetails
import au.com.welberia.customerapp.feature.common.data.service.ApplicationService
import au.com.welberia.customerapp.feature.splash.domain.model.ApplicationInfoRequest
import au.com.welberia.customerapp.feature.splash.domain.repository.ApplicationRepository
import au.com.welberia.customerapp.service.manager.getCacheManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ApplicationRepositoryImpl(
    private val applicationService: ApplicationService,
    private val environmentConfigHelper: EnvironmentConfigHelper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ApplicationRepository {

    /**
     * Holds the last status from a successful fetch; it stays null until one succeeds and is not
     * cleared by a later failure.
     */
    private var applicationStatus: ApplicationStatus? = null

    /**
     * Makes concurrent getApplicationStatus calls run one at a time, so each fetch finishes before
     * the next starts.
     */
    private val mutex = Mutex()

    private suspend fun fetchApplicationStatus(applicationInfoRequest: ApplicationInfoRequest): TaskResult<ApplicationStatus, AppException> {
        return try {
            withContext(ioDispatcher) {
                val applicationStatusResponse = applicationService.getStatus(applicationInfoRequest)
                val appStatus = applicationStatusResponse.toDomainModel()
                // Assigned only after the request and the mapping both succeed, so a failure keeps
                // the previous value.
                applicationStatus = appStatus
                TaskResult.Success(appStatus)
            }
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    private fun updateOauthDynamicConfigFromLinks(links: Links?) {
        // Any missing level yields null, and that null is still passed to
        // saveOauthDynamicConfigTokenUrl.
        val tokenLink = links?.oauthConfigLinks?.tokenLink?.getUrl()
        environmentConfigHelper.saveOauthDynamicConfigTokenUrl(tokenLink)
    }

    override suspend fun getApplicationLinks(featureStatus: FeatureStatus): TaskResult<Links, AppException> {
        val cachedAppStatus: Links? = getCacheManager().links
        // A cached value skips both the network call and the OAuth config update, and the
        // featureStatus argument then goes unused.
        if (cachedAppStatus != null) {
            return TaskResult.Success(cachedAppStatus)
        }
        return try {
            withContext(ioDispatcher) {
                val applicationLinksReponse = applicationService.getLinks()
                val links: Links = applicationLinksReponse.toDomainModel(featureStatus)
                // Runs before caching, so the token URL is saved every time links are freshly
                // loaded.
                updateOauthDynamicConfigFromLinks(links)
                getCacheManager().links = links
                TaskResult.Success(links)
            }
        } catch (e: Exception) {
            handleApiException(e)
        }
    }

    override suspend fun getApplicationStatus(applicationInfoRequest: ApplicationInfoRequest): TaskResult<ApplicationStatus, AppException> {
        // Each waiting caller still makes its own request; the lock only orders the calls and does
        // not share their results.
        return mutex.withLock {
            fetchApplicationStatus(applicationInfoRequest)
        }
    }
    override fun getApplicationStatusCache(): ApplicationStatus? {
        // Reads without the lock or suspending, and returns null before the first successful
        // fetch.
        return applicationStatus
    }
    override suspend fun getFacebookMessengerDetails(): TaskResult<FacebookMessengerDetails, AppException> {
        val cachedDetails = getCacheManager().facebookMessengerDetails
        // Returns cached details without a request; a failed fetch caches nothing, so the next
        // call tries again.
        if (cachedDetails != null) {
            return TaskResult.Success(cachedDetails)
        }
        return try {
            withContext(ioDispatcher) {
                val response = applicationService.getFacebookMessengerDetails()
                val details = response.toDomainModel()
                getCacheManager().facebookMessengerDetails = details
                TaskResult.Success(details)
            }
        } catch (e: Exception) {
            handleApiException(e)
        }
    }
}

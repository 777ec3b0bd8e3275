/*
 * Serves the customer dashboard by combining remote calls with the dashboard and notification
 * caches. getDashboard fetches the full dashboard, writes its successful notifications, quick
 * actions and footer into the caches, and adds the cached header JSON to the header. The footer
 * and quick-action flows only read those caches, so they reflect the last successful getDashboard
 * call. getHeaderJsonData fills the header cache that getDashboard later reads. Flow failures
 * become Result.Error through the exception mapper, while promotion image failures yield null.
 */
package au.com.welberia.customerapp.feature.dashboard.data.repository

import au.com.welberia.customerapp.core.data.AppExceptionMapper
import au.com.welberia.customerapp.core.data.cache.DashboardCache
import au.com.welberia.customerapp.core.data.cache.NotificationsCache
import au.com.welberia.customerapp.core.datamodels.dashboard.toDomainModel
import au.com.welberia.customerapp.core.datamodels.dashboard.claim.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.Dashboard
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.alert.AlertNotificationsResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimTrackerDetails
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer.DashboardFooterResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.header.HeaderResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicyResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.promotion.PromotionResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction.QuickAction
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction.QuickActionResult
import au.com.welberia.customerapp.core.network.DashboardRemoteDataSource
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

internal class DashboardRepositoryImpl(
    private val dashboardCache: DashboardCache,
    private val notificationsCache: NotificationsCache,
    private val dashboardRemoteDataSource: DashboardRemoteDataSource,
    private val appExceptionMapper: AppExceptionMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : DashboardRepository {

    /**
     * No try/catch and no dispatcher switch, so remote or mapping exceptions reach the caller on
     * the caller's context.
     */
    override suspend fun getClaimDetails(
        claimNumber: String,
    ): ClaimTrackerDetails =
        dashboardRemoteDataSource.getClaimTrackerDetails(claimNumber).toDomainModel()

    override fun getDashboard(customerId: String): Flow<Result<Dashboard>> =
        flow<Result<Dashboard>> {
            // An empty string counts as no cached header, the same as null.
            val cachedHeader = dashboardCache.headerJsonData.takeIf { !it.isNullOrEmpty() }
            // The placeholder is sent only when header JSON is already cached, so the header can
            // render while the other sections show Loading. Promotion starts as Empty rather than
            // Loading.
            if (cachedHeader != null) {
                val loadingDashboard = Dashboard(
                    header = HeaderResult.Loading(headerJsonData = cachedHeader),
                    alertNotification = AlertNotificationsResult.Loading,
                    quickAction = QuickActionResult.Loading,
                    claim = ClaimResult.Loading,
                    policy = PolicyResult.Loading,
                    promotion = PromotionResult.Empty,
                    footer = DashboardFooterResult.Loading,
                )
                // Collectors can therefore get two emissions: this placeholder, then the final
                // success or error.
                emit(Result.Success(loadingDashboard))
            }

            // Each cache write happens only for a Success variant, so a failed section leaves the
            // previous cached value in place.
            val result = try {
                val dashboard = dashboardRemoteDataSource.getDashboard(customerId = customerId).toDomainModel()
                (dashboard.alertNotification as? AlertNotificationsResult.Success)?.let { result ->
                    notificationsCache.notifications = result.notifications
                }
                (dashboard.quickAction as? QuickActionResult.Success)?.let { quickActionResult ->
                    dashboardCache.quickAction = quickActionResult.data
                }
                (dashboard.footer as? DashboardFooterResult.Success)?.let { footerResult ->
                    dashboardCache.footer = footerResult.data
                }
                // The header JSON is read straight from the cache without the empty check, so it
                // may be null or empty here. A header that is neither TPA nor Primary makes the
                // cast below throw, and the catch turns that into Result.Error.
                val headerResult = if (dashboard.header is HeaderResult.TPA) {
                    dashboard.header.copy(headerJsonData = dashboardCache.headerJsonData)
                } else {
                    (dashboard.header as HeaderResult.Primary).copy(headerJsonData = dashboardCache.headerJsonData)
                }
                Result.Success(dashboard.copy(header = headerResult))
            } catch (exception: Exception) {
                Result.Error(appExceptionMapper.process(exception))
            }

            emit(result)
        }
            .flowOn(ioDispatcher)

    /**
     * Emits exactly once, with whatever footer the last successful getDashboard call cached.
     */
    override fun getDashboardFooter() =
        flow {
            val result = try {
                val footer = dashboardCache.footer
                Result.Success(footer)
            } catch (exception: Exception) {
                Result.Error(appExceptionMapper.process(exception))
            }

            emit(result)
        }
            .flowOn(ioDispatcher)

    /**
     * Cache-first: a non-empty cached header is emitted and return@flow ends the flow, so the
     * remote call is skipped.
     */
    override fun getHeaderJsonData(url: String): Flow<Result<String>> = flow<Result<String>> {
        val cachedHeader = dashboardCache.headerJsonData.takeIf { !it.isNullOrEmpty() }
        if (cachedHeader != null) {
            emit(Result.Success(data = cachedHeader))
            return@flow
        }
        val encodedResult = try {
            val response = dashboardRemoteDataSource.getHeaderJsonData(url = url)
            val headerString = response.string()
            // The header is cached before the success is emitted, so getDashboard and later calls
            // here reuse it.
            dashboardCache.headerJsonData = headerString
            Result.Success(headerString)
        } catch (exception: Exception) {
            Result.Error(appExceptionMapper.process(exception))
        }

        emit(encodedResult)
    }.flowOn(ioDispatcher)

    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun getPromotionImageData(url: String): String? {
        // The whole lookup, download and encoding runs on ioDispatcher.
        return withContext(ioDispatcher) {
            try {
                // A cache hit returns directly from the withContext block, skipping the download.
                dashboardCache.promotionImagesByUrl[url]?.let {
                    return@withContext it
                }
                val response = dashboardRemoteDataSource.getPromotionImageData(url)
                val bytes = response.bytes()
                // The cache stores the Base64 string, not the raw bytes, so a cache hit returns
                // the same form as a fresh download.
                val encodedString = Base64.encode(bytes)
                dashboardCache.promotionImagesByUrl[url] = encodedString
                encodedString
            } catch (e: Exception) {
                // Any failure yields null and caches nothing, so the next call for the same URL
                // tries the download again.
                null
            }
        }
    }

    override fun getQuickActionFooter() =
        flow {
            val result = try {
                val quickAction = dashboardCache.quickAction
                // This footer is the one nested inside the cached quick action, not
                // dashboardCache.footer. The result is null when no quick action is cached or its
                // footer is not a Success.
                val footerResult = quickAction?.footer as? DashboardFooterResult.Success
                Result.Success(footerResult?.data)
            } catch (exception: Exception) {
                Result.Error(appExceptionMapper.process(exception))
            }

            emit(result)
        }
            .flowOn(ioDispatcher)

    /**
     * Emits once with the cached quick action, which stays null until getDashboard has stored a
     * successful one.
     */
    override fun getQuickActions(): Flow<Result<QuickAction?>> =
        flow<Result<QuickAction?>> {
            val result = try {
                val data = dashboardCache.quickAction
                Result.Success(data)
            } catch (exception: Exception) {
                Result.Error(appExceptionMapper.process(exception))
            }

            emit(result)
        }
            .flowOn(ioDispatcher)
}

/*
 * Turns the repository's dashboard stream into the states the screen shows. It first needs a
 * display name and a customer id, then relays each repository result, adding the display name and
 * processed alert notifications. When that stream completes, it starts follow-up flows for header
 * JSON, claim tracker details and promotion images. Each follow-up patches one section of the
 * cached Dashboard and emits the whole snapshot. The cache and the follow-up inputs are mutable
 * fields, so every invocation on one instance reads and writes the same state.
 */
package au.com.welberia.customerapp.feature.dashboard.domain.usecase

import au.com.welberia.customerapp.core.data.repository.UserDataRepository
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.Dashboard
import au.com.welberia.customerapp.core.datamodels.alert.AlertStyle
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.alert.AlertNotificationsResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimItem
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer.DashboardFooterResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.header.HeaderResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicyResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.promotion.PromotionResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction.QuickActionResult
import au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepository
import au.com.welberia.customerapp.feature.notificationsV2.domain.NotificationsProcessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class GetDashboardUseCase(
    private val userDataRepository: UserDataRepository,
    private val dashboardRepository: DashboardRepository,
    private val notificationProcessor: NotificationsProcessor,
    private val getClaimTrackerDetailsUseCase: GetClaimTrackerDetailsUseCase,
    private val getPromotionImageListUseCase: GetPromotionImageListUseCase,
) {
    // cache of current state of UI
    private var dashboardData: Dashboard = Dashboard(
        header = HeaderResult.Loading(),
        alertNotification = AlertNotificationsResult.Loading,
        quickAction = QuickActionResult.Loading,
        claim = ClaimResult.Loading,
        policy = PolicyResult.Loading,
        promotion = PromotionResult.Empty,
        footer = DashboardFooterResult.Loading,
    )

    /**
     * An empty URL means no header JSON fetch is started after the main stream.
     */
    private var imageHeaderUrl: String = ""
    /**
     * Set from the latest successful dashboard; when non-empty, claim tracker details are fetched
     * in a follow-up flow.
     */
    private var claimItems: List<ClaimItem> = emptyList()
    /**
     * Only the keys are used to request images; a new map keyed the same way replaces it through
     * getAdditionalDashboardData.
     */
    private var promotionImageListByUrl: Map<String, String?> = emptyMap()

    /**
     * shouldForceRefresh is only passed on to the notification processor through
     * getAlertNotification.
     */
    operator fun invoke(shouldForceRefresh: Boolean = false): Flow<Result<Dashboard>> = flow {
        val displayName = userDataRepository.getDashboardDisplayName()
        // An Error is re-emitted as the flow's only value; a Loading result ends the flow without
        // emitting anything.
        if (displayName !is Result.Success) {
            if (displayName is Result.Error) {
                emit(displayName)
            }
            return@flow
        }
        val customerNo = userDataRepository.getCustomerId()
        if (customerNo !is Result.Success) {
            if (customerNo is Result.Error) {
                emit(customerNo)
            }
            return@flow
        }
        // Cleared here so that a run whose repository stream never succeeds does not start
        // follow-up flows from a previous run's values.
        imageHeaderUrl = ""
        claimItems = emptyList()
        promotionImageListByUrl = emptyMap()
        // emitAll suspends until the repository flow completes, so the follow-up flows start only
        // after it finishes; if it never completes, they never run.
        emitAll(
            dashboardRepository
                .getDashboard(customerNo.data)
                .map { result ->
                    when (result) {
                        is Result.Loading -> Result.Loading
                        is Result.Error -> Result.Error(exception = result.exception)
                        is Result.Success -> Result.Success(
                            getDashboardData(
                                result.data,
                                displayName.data,
                                shouldForceRefresh
                            )
                        )
                    }
                }
        )
        // Built after the main stream so the fields reflect the last Success it produced. For
        // example, two claim items and an empty header URL give exactly one follow-up flow.
        val additionalFlows = getAdditionalDashboardDataFlows()
        if (additionalFlows.isNotEmpty()) {
            // merge collects the flows concurrently, so their snapshots arrive in whatever order
            // their results do.
            emitAll(additionalFlows.asIterable().merge())
        }
    }

    /**
     * Records the follow-up inputs as a side effect before building the snapshot, and stores the
     * result in the cache for later patches.
     */
    internal suspend fun getDashboardData(
        dashboard: Dashboard,
        displayName: String,
        shouldForceRefresh: Boolean
    ): Dashboard {
        imageHeaderUrl = dashboard.header.headerImageUrl
        claimItems = (dashboard.claim as? ClaimResult.Success)?.items ?: emptyList()
        // When there are claim items, the claim section is shown as Loading until the
        // tracker-details follow-up replaces it.
        val hasClaimItems = claimItems.isNotEmpty()
        promotionImageListByUrl = (dashboard.promotion as? PromotionResult.Success)?.imagesByUrl
            ?: emptyMap()

        // Every section is replaced here; the header gets the display name only when it is Primary
        // or TPA, and a Loading header passes through unchanged.
        dashboardData = dashboardData.copy(
            header = when (val header = dashboard.header) {
                is HeaderResult.Primary -> header.copy(displayName = displayName)
                is HeaderResult.TPA -> header.copy(displayName = displayName)
                is HeaderResult.Loading -> header
            },
            alertNotification = getAlertNotification(
                dashboard.alertNotification,
                shouldForceRefresh
            ),
            quickAction = dashboard.quickAction,
            claim = if (hasClaimItems) ClaimResult.Loading else dashboard.claim,
            policy = dashboard.policy,
            promotion = dashboard.promotion,
            footer = dashboard.footer,
        )
        return dashboardData
    }

    /**
     * Adds one flow per non-empty input, so the array holds zero to three flows.
     */
    private fun getAdditionalDashboardDataFlows(): Array<Flow<Result<Dashboard>>> {
        val flows = mutableListOf<Flow<Result<Dashboard>>>()
        if (imageHeaderUrl.isNotEmpty()) {
            flows.add(
                dashboardRepository.getHeaderJsonData(imageHeaderUrl)
                    .map { result ->
                        Result.Success(
                            getAdditionalDashboardData(
                                headerJsonResult = result
                            )
                        )
                    }
            )
        }
        if (claimItems.isNotEmpty()) {
            flows.add(
                getClaimTrackerDetailsUseCase(claimItems)
                    .map { result ->
                        Result.Success(getAdditionalDashboardData(claimResult = result))
                    })
        }
        if (promotionImageListByUrl.keys.isNotEmpty()) {
            flows.add(
                getPromotionImageListUseCase(promotionImageListByUrl.keys)
                    .map { result ->
                        Result.Success(
                            getAdditionalDashboardData(promotionImageListByUrl = result)
                        )
                    }
            )
        }
        return flows.toTypedArray()
    }

    /**
     * Only sections whose argument is non-null are patched. Each call mutates the shared cache, so
     * later snapshots keep earlier patches.
     */
    private fun getAdditionalDashboardData(
        claimResult: ClaimResult? = null,
        headerJsonResult: Result<String>? = null,
        promotionImageListByUrl: Map<String, String?>? = null
    ): Dashboard {
        // The claim section is replaced wholesale by whatever state the tracker use case reports.
        claimResult?.let {
            dashboardData = dashboardData.copy(
                claim = it
            )
        }
        (headerJsonResult as? Result.Success)?.let { result ->
            dashboardData = dashboardData.copy(
                header = when (val header = dashboardData.header) {
                    is HeaderResult.Primary -> header.copy(headerJsonData = result.data)
                    is HeaderResult.TPA -> header.copy(headerJsonData = result.data)
                    is HeaderResult.Loading -> header
                }
            )
        }
        // Images are applied only when the cached promotion is Success; otherwise the unchanged
        // snapshot is emitted.
        promotionImageListByUrl?.let { imagesByUrl ->
            (dashboardData.promotion as? PromotionResult.Success)?.let { promotion ->
                dashboardData = dashboardData.copy(
                    promotion = promotion.copy(imagesByUrl = imagesByUrl)
                )
            }
        }
        return dashboardData
    }

    /**
     * Non-success results are returned as they are; only Success goes through the notification
     * processor.
     */
    private suspend fun getAlertNotification(
        alertNotificationsResult: AlertNotificationsResult,
        shouldRefresh: Boolean = false,
    ): AlertNotificationsResult {
        return if (alertNotificationsResult is AlertNotificationsResult.Success) {
            val processedNotification = notificationProcessor.processNotifications(
                alertNotificationsResult.notifications,
                shouldRefresh
            )
            // The processed notifications are split: the list without the roadside assist tracker,
            // plus the first item styled as Tracker, which is null when there is none.
            AlertNotificationsResult.Success(
                processedNotification.excludeRoadsideAssistTracker(),
                processedNotification.content?.firstOrNull { it.alertStyle == AlertStyle.Tracker },
            )
        } else {
            alertNotificationsResult
        }
    }
}

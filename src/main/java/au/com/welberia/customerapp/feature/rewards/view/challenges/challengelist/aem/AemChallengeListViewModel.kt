/*
 * Builds the item list for one challenge theme screen. It combines the theme's pending and
 * completed challenges from a flow with two content lookups: a theme description, and redemption
 * details that are fetched only when every challenge is done and the redeem feature is on.
 * getThemeAndChallengesItem collects the flow, and each changed value runs getAemChallengeDetails.
 * That method launches only the lookups with no cached Success, waits for them, and then has
 * updateUiSections publish Loading, Error or Success to redCrossChallengeTheme. Challenge taps and
 * URL opens go out as separate events, and the completed-state view is tracked at most once
 * between onPause calls.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.aem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.view.web.GenericWebViewData
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeItem
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeAndChallengesItem
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemTheme
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemThemeNoRedemption
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetThemeAndChallengesItemUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.aem.GetAemThemeNoRedemptionUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.aem.GetAemThemeUseCase
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UiChallengeListItem
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.toUIModel
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import nz.co.state.R

class AemChallengeListViewModel(
    private val savedState: SavedStateHandle,
    private val getFeatureStatus: GetFeatureStatus,
    private val getThemeAndChallengesItemUseCase: GetThemeAndChallengesItemUseCase,
    private val getAemThemeNoRedemptionUseCase: GetAemThemeNoRedemptionUseCase,
    private val getAemThemeUseCase: GetAemThemeUseCase,
    private val commonTracker: CommonTracker
) : ViewModel() {
    /**
     * Latest theme data from the flow. Null means not loaded yet or failed; it decides whether
     * Loading is shown and whether a new emission counts as a change.
     */
    private var themeAndChallengesItem: ThemeAndChallengesItem? = null
    private val _showChallengeDetails = SingleLiveEvent<String>()
    val showChallengeDetails = _showChallengeDetails.asLiveData()

    /**
     * Holds the whole screen state; while it is Error, onHandleRefresh retries instead of
     * refreshing.
     */
    private val _redCrossChallengeTheme = MutableLiveData<RewardResult<List<UiChallengeListItem>>>()
    val redCrossChallengeTheme = _redCrossChallengeTheme.asLiveData()

    private val _openUrlExternally = SingleLiveEvent<AemChallengeUrlData>()
    val openUrlExternally = _openUrlExternally.asLiveData()

    private val _openUrlInternally = SingleLiveEvent<GenericWebViewData>()
    val openUrlInternally = _openUrlInternally.asLiveData()

    /**
     * The running flow collection, kept so a new call can cancel it before starting another.
     */
    private var aemThemeJob: Job? = null
    /**
     * Cached lookup results. A Success here is reused on later rebuilds, and any other value
     * (null, Error, Loading) is requested again.
     */
    private var aemThemeNoRedemptionResponse: RewardResult<AemThemeNoRedemption>? = null
    private var aemThemeResponse: RewardResult<AemTheme>? = null
    /**
     * Stops the completed-view analytics from firing on every rebuild; onPause resets it.
     */
    private var hasTrackedCompletedState: Boolean = false

    /**
     * Falls back to an empty id when the saved state has no theme id.
     */
    private val themeId
        get() = savedState.get<String>("themeId").orEmpty()

    val uiListTag
        get() = "Theme $themeId Challenge List"

    val isGiftCardsAndPointsEnabled
        get() = getFeatureStatus.getFeatureStatus().isGiftCardsAndPointsEnabled

    private val isRedCrossRedeemEnabled
        get() = getFeatureStatus.getFeatureStatus().isRedCrossRedeemEnabled

    private val isUiInErrorState: Boolean
        get() = _redCrossChallengeTheme.value is RewardResult.Error

    private fun onRefresh() {
        // Clears both cached lookups as well, so a pull-to-refresh refetches all content.
        themeAndChallengesItem = null
        aemThemeNoRedemptionResponse = null
        aemThemeResponse = null
        getThemeAndChallengesItem()
    }

    private fun onRetry() {
        // Keeps the cached lookups, so only ones that did not succeed are requested again.
        themeAndChallengesItem = null
        getThemeAndChallengesItem()
    }

    private val shouldRequestAemThemeDetails: Boolean
        get() {
            // True for null, Error or Loading, so a failed description is re-requested on the next
            // rebuild.
            return aemThemeNoRedemptionResponse !is RewardResult.Success<*>
        }

    private val shouldRequestAemThemeRedemptionDetails: Boolean
        get() {
            // Redemption details are fetched only once all challenges are complete, and never
            // again after one Success until onRefresh clears it.
            return isRedCrossRedeemEnabled && allChallengesComplete() &&
                    aemThemeResponse !is RewardResult.Success<*>
        }

    private fun allChallengesComplete(): Boolean {
        // False while no theme data is loaded, and true when the pending list is empty, even if
        // the completed list is empty too.
        return themeAndChallengesItem?.pending?.isEmpty() == true
    }

    private fun generateRedemptionUiChallengeListItems(): List<UiChallengeListItem> {
        // If redemption details are missing or failed, only an 8x gap is returned, matching the
        // gap used when challenges are still pending.
        val redemptionDetails = (aemThemeResponse as? RewardResult.Success<AemTheme>)?.data

        if (redemptionDetails == null) {
            return listOf(
                UiChallengeListItem.Space(
                    R.dimen.spacing_8x
                )
            )
        }

        // Order is alert with the redeem link, 4x gap, code block with copy buttons, then 8x gap.
        return mutableListOf<UiChallengeListItem>().apply {
            add(
                UiChallengeListItem.Alert(
                    title = redemptionDetails.completedTitle,
                    description = redemptionDetails.completedDescription,
                    actionLabel = redemptionDetails.completedAction.title,
                    onAction = {
                        openRedeemUrl(redemptionDetails)
                    }
                )
            )

            add(
                UiChallengeListItem.Space(
                    R.dimen.spacing_4x
                )
            )

            add(
                UiChallengeListItem.Redeem(
                    title = redemptionDetails.redemptionTitle,
                    redemptionCode = redemptionDetails.redemptionCode,
                    copyLabel = redemptionDetails.redemptionPrimaryCtaButtonLabel,
                    copyCompleteLabel = redemptionDetails.redemptionSecondaryCtaButtonLabel,
                    onAction = {
                        trackRedeemCopy()
                    }
                )
            )

            add(
                UiChallengeListItem.Space(
                    R.dimen.spacing_8x
                )
            )
        }
    }

    private fun generateThemeChallengeUiSections(): List<UiChallengeListItem> {
        // Returns an empty list when the description is not a Success. updateUiSections handles
        // Error separately, so this covers null or Loading.
        val challengeDetails = (aemThemeNoRedemptionResponse
                as? RewardResult.Success<AemThemeNoRedemption>)?.data ?: return emptyList()

        return mutableListOf<UiChallengeListItem>().apply {
            add(UiChallengeListItem.Header(challengeDetails.headerImageUrl, challengeDetails.headerTag))

            if (allChallengesComplete()) {
                addAll(generateRedemptionUiChallengeListItems())
            } else {
                add(
                    UiChallengeListItem.Space(
                        R.dimen.spacing_8x
                    )
                )
            }

            add(
                UiChallengeListItem.TitleAndDescription(
                    title = challengeDetails.headerTitle,
                    description = challengeDetails.headerDescription
                )
            )
            add(UiChallengeListItem.Space(R.dimen.spacing_9x))

            // Each pending challenge is followed by a 3x gap, plus one more after the last. For
            // example, two items give item, 3x, item, 3x, 3x. Points show only when gift cards are
            // enabled and that challenge has rewardPoints.
            if (!themeAndChallengesItem?.pending.isNullOrEmpty()) {
                themeAndChallengesItem?.pending?.forEach { challengeItem: ChallengeItem ->
                    add(challengeItem.toUIModel(false, isGiftCardsAndPointsEnabled && challengeItem.rewardPoints != null))
                    add(UiChallengeListItem.Space(R.dimen.spacing_3x))
                }
                add(UiChallengeListItem.Space(R.dimen.spacing_3x))
            }

            add(
                UiChallengeListItem.Footer(
                    icon = challengeDetails.footerLeadingIcon,
                    title = challengeDetails.footerTitle,
                    description = challengeDetails.footerDescription,
                    actionLabel = challengeDetails.footerAction.title,
                    onAction = { openFooterUrl(challengeDetails) }
                )
            )

            add(
                UiChallengeListItem.Space(
                    R.dimen.spacing_6x
                )
            )

            add(
                UiChallengeListItem.Disclaimer(
                    title = R.string.rewards_challenge_details_disclaimer
                )
            )

            add(
                UiChallengeListItem.Space(
                    R.dimen.spacing_6x
                )
            )

            // The completed section, with its header and gap, is left out when there are no
            // completed challenges.
            if (themeAndChallengesItem?.completed.isNullOrEmpty()) return@apply
            add(UiChallengeListItem.SectionHeader(title = R.string.rewards_challenge_completed))
            add(
                UiChallengeListItem.Space(
                    R.dimen.spacing_6x
                )
            )
            themeAndChallengesItem?.completed?.forEach { challengeItem: ChallengeItem ->
                add(challengeItem.toUIModel(true, showPoints = false))
                add(UiChallengeListItem.Space(R.dimen.spacing_3x))
            }
        }
    }

    private fun getAemChallengeDetails() {
        // Runs as its own coroutine, so the flow collection keeps going while the lookups are in
        // flight.
        viewModelScope.launch {
            val jobs = mutableListOf<Job>()

            if (shouldRequestAemThemeDetails) {
                jobs.add(getAemTheme())
            }

            if (shouldRequestAemThemeRedemptionDetails) {
                jobs.add(getAemThemeRedemptionDetails())
            }

            // Wait for all AEM requests before rebuilding the list
            jobs.joinAll()

            updateUiSections()
        }
    }

    private fun updateUiSections() {
        // Only a failed description puts the whole screen into error. A failed redemption lookup
        // just drops the redemption items.
        when (aemThemeNoRedemptionResponse) {
            is RewardResult.Error -> {
                _redCrossChallengeTheme.value =
                    RewardResult.Error((aemThemeNoRedemptionResponse as RewardResult.Error).exception)
            }
            else -> {
                _redCrossChallengeTheme.value = RewardResult.Success(generateThemeChallengeUiSections())
                trackCompletedStateAnalyticsIfRequired()
            }
        }
    }

    /**
     * Returns at once with the launched job, so the caller can start both lookups before waiting
     * on either.
     */
    private suspend fun getAemTheme(): Job {
        return viewModelScope.launch {
            aemThemeNoRedemptionResponse = getAemThemeNoRedemptionUseCase(themeId)
        }
    }

    private suspend fun getAemThemeRedemptionDetails(): Job {
        return viewModelScope.launch {
            aemThemeResponse = getAemThemeUseCase(themeId)
        }
    }

    private fun trackCompletedStateAnalyticsIfRequired() {
        // Checked after each Success rebuild and on resume.
        if (allChallengesComplete() && !hasTrackedCompletedState) {
            commonTracker.trackView(RewardsViewName.REWARD_CHALLENGES_GET_PREPARED_COMPLETED)
            hasTrackedCompletedState = true
        }
    }

    fun getThemeAndChallengesItem() {
        // Cancels the earlier collection so an old flow cannot overwrite newer state.
        aemThemeJob?.cancel()

        // Shows Loading only when nothing is loaded. onRefresh and onRetry clear the data first,
        // so both show Loading.
        if (themeAndChallengesItem == null) {
            _redCrossChallengeTheme.value = RewardResult.Loading()
        }

        aemThemeJob = viewModelScope.launch {
            getThemeAndChallengesItemUseCase(themeId).collect { challengeResult ->
                when (challengeResult) {
                    is RewardResult.Success -> {
                        // Equal emissions are skipped, so repeated identical data does not trigger
                        // the content lookups again.
                        if (themeAndChallengesItem == null ||
                            themeAndChallengesItem != challengeResult.data
                        ) {
                            themeAndChallengesItem = challengeResult.data
                            getAemChallengeDetails()
                        }
                    }
                    is RewardResult.Error -> {
                        // Clearing the data makes the next Success count as new and rebuild the
                        // list.
                        themeAndChallengesItem = null
                        _redCrossChallengeTheme.value =
                            RewardResult.Error(
                                challengeResult.exception
                            )
                    }
                    else -> {}
                }
            }
        }
    }

    fun onChallengeClicked(challengeId: String) {
        // postValue allows this to be called from any thread.
        _showChallengeDetails.postValue(challengeId)
    }

    fun onHandleRefresh() {
        // An error screen only reloads the theme data and failed lookups; otherwise all caches are
        // cleared.
        if (isUiInErrorState) {
            onRetry()
        } else {
            onRefresh()
        }
    }

    fun onPause() {
        // Lets the completed-view analytics fire again on the next resume.
        hasTrackedCompletedState = false
    }

    fun onResume() {
        trackCompletedStateAnalyticsIfRequired()
    }

    private fun trackRedeemCopy() {
        commonTracker.trackEvent(RewardsEventName.REWARDS_CHALLENGES_REDEEM_COPY)
    }

    private fun openRedeemUrl(redemptionDetails: AemTheme) {
        // Nothing is tracked or opened when the action has no URI.
        redemptionDetails.completedAction.uri
            ?.let { redeemUrl ->
                commonTracker.trackEvent(RewardsEventName.REWARDS_CHALLENGES_REDEEM)
                _openUrlInternally.postValue(
                    GenericWebViewData(
                        title = redemptionDetails.completedAction.title,
                        url = redeemUrl
                    )
                )
            }
    }

    private fun openFooterUrl(aemTheme: AemThemeNoRedemption) {
        // The footer link opens outside the app, unlike the redeem link, which uses the in-app web
        // view.
        aemTheme.footerAction.uri?.let { _openUrlExternally.postValue(AemChallengeUrlData(it)) }
    }
}

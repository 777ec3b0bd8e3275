/*
 * Loads one reward theme's challenges for the `themeId` held in saved state and turns them into an
 * ordered list of UI items posted through `genericChallengeTheme`. Each successful result is
 * cached in `themeAndChallengesItem`, and both the list builder and the points-alert check read
 * that cache. The alert appears only when the challenge with SKU `CHALLENGE_AWARDING_POINTS` is
 * completed and its alert has not been dismissed. Dismissing it saves that choice through a use
 * case and rebuilds the list from the cache without fetching again. Challenge clicks and "view
 * recent activity" taps become one-shot navigation events.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.generic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeAndChallengesItem
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetPointsAlertDismissedUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetThemeAndChallengesItemUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.SetPointsAlertDismissedUseCase
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UiChallengeListItem
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.toUIModel
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.state.R

/**
 * This view model fetches the challenge theme information and maps it into UiChallengeListItem descendants for UI rendering.
 */
class GenericChallengeListViewModel(
    private val savedState: SavedStateHandle,
    private val getThemeAndChallengesItemUseCase: GetThemeAndChallengesItemUseCase,
    private val getPointsAlertDismissedUseCase: GetPointsAlertDismissedUseCase,
    private val setPointsAlertDismissedUseCase: SetPointsAlertDismissedUseCase,
    private val getFeatureStatus: GetFeatureStatus,
    private val resourceHelper: ResourceHelper,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Carries the clicked challenge id out of `onChallengeClicked` as a single-delivery event.
     */
    private val _showChallengeDetails = SingleLiveEvent<String>()
    val showChallengeDetails: LiveData<String> = _showChallengeDetails.asLiveData()

    private val _showActivityStatement = SingleLiveEvent<Unit>()
    val showActivityStatement: LiveData<Unit> = _showActivityStatement.asLiveData()

    /**
     * Holds either the built section list or the error from the latest result.
     */
    private val _genericChallengeTheme = MutableLiveData<RewardResult<List<UiChallengeListItem>>>()
    val genericChallengeTheme: LiveData<RewardResult<List<UiChallengeListItem>>> = _genericChallengeTheme.asLiveData()

    /**
     * Kept so a repeat call can cancel the earlier collection, leaving only one collector writing
     * to `_genericChallengeTheme`.
     */
    private var genericThemeJob: Job? = null
    /**
     * Last successful item. `refreshUi` and the points-alert check read it. It is cleared on
     * error, so afterwards `refreshUi` posts nothing and the alert check returns false.
     */
    private var themeAndChallengesItem: ThemeAndChallengesItem? = null

    /**
     * A missing "themeId" key gives an empty string, which is still passed to the use case and put
     * into the list tag.
     */
    private val themeId: String
        get() = savedState.get<String>("themeId") ?: ""

    /**
     * Cancels any earlier collection, then collects the use case's results for the current theme.
     * Result types other than success and error are ignored, so the last posted value stays.
     */
    fun getThemeAndChallengesItem() {
        genericThemeJob?.cancel()
        genericThemeJob = viewModelScope.launch {
            getThemeAndChallengesItemUseCase.invoke(themeId).collect { themeResult ->
                when (themeResult) {
                    is RewardResult.Success -> {
                        // Compares with `!=` (equals), so an emission equal to the cached item
                        // posts nothing new.
                        if (themeAndChallengesItem != themeResult.data) {
                            // Must run before the list is built, because
                            // `showPointsAwardedAlertForCompletedChallenge` reads this field
                            // rather than the argument.
                            themeAndChallengesItem = themeResult.data
                            val content = generateThemeChallengeUiSections(themeResult.data)
                            _genericChallengeTheme.value = RewardResult.Success(content)
                        }
                    }

                    is RewardResult.Error -> {
                        themeAndChallengesItem = null
                        _genericChallengeTheme.value = RewardResult.Error(themeResult.exception)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * For example, themeId "42" gives "Theme 42 Challenge List".
     */
    fun getUiListTag(): String = "Theme $themeId Challenge List"

    fun isGiftCardsAndPointsEnabled() = getFeatureStatus.getFeatureStatus().isGiftCardsAndPointsEnabled

    /**
     * Logs the view only while the points alert would be shown, using the same check as the list
     * builder.
     */
    fun trackSuccessUi() {
        if (showPointsAwardedAlertForCompletedChallenge()) {
            analytics.trackView("/rewards/challenges-view-all-points-earned")
        }
    }

    /**
     * Passed to the alert as its dismiss action. It saves the dismissal first, so the rebuild that
     * follows replaces the alert with a plain space.
     */
    private fun onDismissPointsAlertClicked() {
        setPointsAlertDismissedUseCase.invoke(CHALLENGE_AWARDING_POINTS)
        refreshUi()
    }

    private fun refreshUi() {
        themeAndChallengesItem?.let { themeAndChallengesItem ->
            _genericChallengeTheme.value = RewardResult.Success(generateThemeChallengeUiSections(themeAndChallengesItem))
        }
    }

    /**
     * Passed to the alert as its main action. It logs the tap and then emits a single
     * activity-statement event.
     */
    private fun onViewRecentActivityClicked() {
        analytics.trackEvent("rewards-challenges-view-all-view-recent-activity")
        _showActivityStatement.postValue(Unit)
    }

    /**
     * True only when the cached item has a completed challenge with the points SKU and the stored
     * dismissal flag for that SKU is false.
     */
    private fun showPointsAwardedAlertForCompletedChallenge() =
        isChallengeAwardingPointsComplete() && !getPointsAlertDismissedUseCase.invoke(CHALLENGE_AWARDING_POINTS)

    private fun isChallengeAwardingPointsComplete() =
        themeAndChallengesItem?.completed?.any { it.sku == CHALLENGE_AWARDING_POINTS }
            ?: false

    fun onChallengeClicked(challengeId: String) {
        _showChallengeDetails.postValue(challengeId)
    }

    /**
     * Builds this order: an alert or a 6x space, then pending cards, then coming-soon and the
     * disclaimer, then the completed section. For example, with the alert hidden, two pending and
     * one completed challenge, the result is Space, P1, Space, P2, Space, ComingSoon, Space,
     * Disclaimer, Space, Header, Space, C1, Space, which is 13 items.
     */
    private fun generateThemeChallengeUiSections(themeAndChallengesItem: ThemeAndChallengesItem): List<UiChallengeListItem> {
        val uiSections = mutableListOf<UiChallengeListItem>()
        if (showPointsAwardedAlertForCompletedChallenge()) {
            uiSections += UiChallengeListItem.Alert(
                resourceHelper.getString(R.string.rewards_challenge_completed_points_alert_title),
                resourceHelper.getString(R.string.rewards_challenge_completed_points_alert_description),
                resourceHelper.getString(R.string.rewards_challenge_completed_points_alert_action_label),
                ::onViewRecentActivityClicked,
                ::onDismissPointsAlertClicked,
                marginOverride = R.dimen.spacing_6x
            )
        } else {
            uiSections += UiChallengeListItem.Space(size = R.dimen.spacing_6x)
        }

        if (themeAndChallengesItem.pending.isNotEmpty()) {
            themeAndChallengesItem.pending
                .forEach { pendingChallenge ->
                    uiSections += pendingChallenge.toUIModel(
                        showDone = false,
                        showPoints = isGiftCardsAndPointsEnabled() && pendingChallenge.rewardPoints != null
                    )
                    uiSections += UiChallengeListItem.Space(size = R.dimen.spacing_3x)
                }
        } else {
            // With no pending challenges, a single "all done" item stands in their place.
            uiSections += UiChallengeListItem.AllDone
            uiSections += UiChallengeListItem.Space(size = R.dimen.spacing_3x)
        }


        uiSections += UiChallengeListItem.ComingSoon()
        uiSections += UiChallengeListItem.Space(size = R.dimen.spacing_6x)
        uiSections += UiChallengeListItem.Disclaimer(
            R.string.rewards_challenge_details_disclaimer
        )
        uiSections += UiChallengeListItem.Space(size = R.dimen.spacing_7x)

        // When nothing is completed, the whole completed section, header included, is left out.
        if (themeAndChallengesItem.completed.isNotEmpty()) {
            uiSections += UiChallengeListItem.SectionHeader(R.string.rewards_challenge_completed)
            uiSections += UiChallengeListItem.Space(size = R.dimen.spacing_3x)

            themeAndChallengesItem.completed
                .forEach { completedChallenge ->
                    uiSections += completedChallenge.toUIModel(
                        showDone = true,
                        showPoints = false
                    )
                    uiSections += UiChallengeListItem.Space(size = R.dimen.spacing_3x)
                }
        }

        return uiSections
    }

    companion object {
        /**
         * Serves as the key for both the completion check and the stored dismissal flag.
         */
        private const val CHALLENGE_AWARDING_POINTS = "CHAL-RWD-02"
    }
}

/*
 * Loads one challenge and completes it for the details screen. The load starts in init: the
 * details flow and the status flow are combined, and every combined result goes through onDetails.
 * onDetails clears the spinner, publishes the result, and then records the points and the
 * analytics view or logs and shows the error. onCompleteChallenge needs a Success result to be
 * loaded already; it calls the completion use case once, and a success puts a bundle into the
 * one-shot event that the fragment turns into navigation. The challenge comes from the
 * "challengeId" entry of the saved state on every access.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetChallengeDetailsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetChallengeStatusUseCase
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.SetChallengeCompleteUseCase
import au.com.welberia.customerapp.feature.rewards.view.challenges.ChallengeActivity
import au.com.welberia.customerapp.feature.rewards.view.challenges.completed.ChallengeCompletedBundle
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Tag that ErrorLogger gets when a load fails.
 */
private const val TAG = "ChallengeDetailsViewModel"

/**
 * One challenge (by its sku, the "challengeId" argument): its AEM content with the member's status,
 * and completing it, which leads to the completed screen.
 */
class ChallengeDetailsViewModel(
    private val savedState: SavedStateHandle,
    private val getChallengeDetailsUseCase: GetChallengeDetailsUseCase,
    private val getChallengeStatusUseCase: GetChallengeStatusUseCase,
    private val setChallengeCompleteUseCase: SetChallengeCompleteUseCase,
    private val getFeatureStatus: GetFeatureStatus,
    private val analytics: Analytics,
    private val errorLogger: ErrorLogger,
) : ViewModel() {

    /**
     * Holds the latest combined result; onCompleteChallenge reads its Success data as the
     * challenge to complete.
     */
    private val _challengeDetails = MutableLiveData<RewardResult<ChallengeDetails>>()
    val challengeDetails: LiveData<RewardResult<ChallengeDetails>> = _challengeDetails.asLiveData()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading.asLiveData()

    /**
     * The exception from the latest failure, cleared on a successful load; showError below is the
     * flag the view toggles on.
     */
    private val _error = MutableLiveData<ApiException?>()
    val error: LiveData<ApiException?> = _error.asLiveData()

    private val _showError = MutableLiveData(false)
    val showError: LiveData<Boolean> = _showError.asLiveData()

    /**
     * A one-shot event for the navigation to the completed screen; it is set only after a
     * successful completion.
     */
    private val _challengeCompleted = SingleLiveEvent<ChallengeCompletedBundle>()
    val challengeCompleted: LiveData<ChallengeCompletedBundle> = _challengeCompleted.asLiveData()

    /**
     * Set only when a loaded challenge has rewardPoints; a result without points keeps the earlier
     * value.
     */
    private val _points = MutableLiveData<Int>()
    val points: LiveData<Int> = _points.asLiveData()

    /**
     * Read from the saved state on each access; without a "challengeId" entry, an empty string is
     * passed to the use cases.
     */
    private val sku: String
        get() = savedState.get<String>(ChallengeActivity.KEY_CHALLENGE_ID) ?: ""

    /**
     * Loading starts as soon as the view model is created, before any view observes; LiveData
     * keeps the latest value for the fragment to read when it starts observing.
     */
    init {
        loadChallengeDetails()
    }

    fun isGiftCardsAndPointsEnabled() = getFeatureStatus.getFeatureStatus().isGiftCardsAndPointsEnabled

    /**
     * A retry runs the whole load again, which also hides the error view.
     */
    fun onRetry() = loadChallengeDetails()

    private fun loadChallengeDetails() {
        // Both flags change before the coroutine starts, so the spinner shows and the error view
        // hides at once.
        _loading.value = true
        _showError.value = false
        // Each call starts its own collection in viewModelScope; the collection ends when the view
        // model is cleared.
        viewModelScope.launch {
            // The content comes from AEM and the status from the member's challenge list; a
            // challenge that is in neither list keeps the content without a status.
            getChallengeDetailsUseCase(sku).combine(getChallengeStatusUseCase(sku)) { details, status ->
                if (details is RewardResult.Success && status is RewardResult.Success) {
                    RewardResult.Success(details.data.copy(challengeStatus = status.data))
                } else {
                    // When details is Success but status failed, the content is shown without a
                    // status; when details is Error or Loading, that result passes on unchanged.
                    details
                }
            }.collect { result -> onDetails(result) }
        }
    }

    private fun onDetails(result: RewardResult<ChallengeDetails>) {
        // Every result turns the spinner off, whichever branch follows.
        _loading.value = false
        _challengeDetails.value = result
        when (result) {
            is RewardResult.Success -> {
                _error.value = null
                result.data.rewardPoints?.let { _points.value = it }
                // Runs on each Success emission; for an analyticsTag of "walk" the path tracked is
                // "/rewards/challenges/walk".
                analytics.trackView("/rewards/challenges/${result.data.analyticsTag}")
            }
            is RewardResult.Error -> {
                _error.value = result.exception
                errorLogger.log(TAG, "Could not load challenge $sku", result.exception)
                // The error flag goes up only after the failure is logged; a later successful load
                // does not lower it, only onRetry does.
                _showError.value = true
            }
            else -> Unit
        }
    }

    /**
     * Marks the challenge completed; on success the completed screen follows with the challenge's
     * completion copy, and a failure shows the error with a retry.
     */
    fun onCompleteChallenge() {
        // Does nothing until a Success result has been loaded, so a tap during loading or after a
        // failed load is ignored.
        val details = (_challengeDetails.value as? RewardResult.Success)?.data ?: return
        // A challenge already marked COMPLETED sends no second request and opens nothing.
        if (details.challengeStatus == ChallengeStatus.COMPLETED) return
        _loading.value = true
        viewModelScope.launch {
            val result = setChallengeCompleteUseCase(sku)
            // The spinner is turned off before the result is checked, so it also stops on a
            // failure.
            _loading.value = false
            when (result) {
                is RewardResult.Success -> {
                    // For an analyticsTag of "walk" the event sent is
                    // "rewards-challenge-completed-walk".
                    analytics.trackEvent("rewards-challenge-completed-${details.analyticsTag}")
                    // The bundle uses the first theme's id, or an empty string when the challenge
                    // has no themes; the CTA label falls back to the challenges CTA label when
                    // there is no completion label.
                    _challengeCompleted.value = ChallengeCompletedBundle(
                        themeId = details.themesList.firstOrNull()?.id ?: "",
                        title = details.completionTitle,
                        description = details.completionDescription ?: "",
                        ctaLabel = details.completionPrimaryCtaLabel ?: details.challengesPrimaryCtaLabel,
                    )
                }
                is RewardResult.Error -> {
                    // A failure keeps the loaded details, so the button can complete the challenge
                    // again.
                    _error.value = result.exception
                    _showError.value = true
                }
                else -> Unit
            }
        }
    }
}

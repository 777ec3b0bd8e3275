/*
 * Exposes the ChallengeCompletedBundle given to the screen as LiveData. The argument is read once,
 * at construction, so a SavedStateHandle without the challengeCompletedBundle key makes
 * construction throw.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.completed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ChallengeCompletedViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val challengeCompletedBundle =
        ChallengeCompletedFragmentArgs.fromSavedStateHandle(savedStateHandle).challengeCompletedBundle

    private val _challengeCompletedInfo: MutableLiveData<ChallengeCompletedBundle> = MutableLiveData(challengeCompletedBundle)
    /**
     * The public property is typed MutableLiveData, so holders can also set new values on it.
     */
    val challengeCompletedInfo: MutableLiveData<ChallengeCompletedBundle> = _challengeCompletedInfo
}

/*
 * Keeps the challenge themes as LiveData, filled by collecting the flow from
 * GetThemeItemListUseCase in viewModelScope. The chosen theme id is stored in SavedStateHandle
 * under "themeId", and getCurrentThemeTabPosition maps it back to a tab index in the loaded
 * Success list. onStart and onRetry request the list again, but onStart does so only when the
 * stored result reports showError.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeAndChallengesItem
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetThemeItemListUseCase
import au.com.welberia.customerapp.service.tracking.ViewName
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChallengeListViewModel(
    private val savedState: SavedStateHandle,
    private val getThemeItemListUseCase: GetThemeItemListUseCase,
    private val commonTracker: CommonTracker,
) : ViewModel() {

    private val _themeList = MutableLiveData<RewardResult<List<ThemeAndChallengesItem>>>()
    val themeList = _themeList.asLiveData()

    /**
     * getThemeList cancels this job before it starts a new one, so an older collection cannot
     * overwrite newer results.
     */
    private var themeListJob: Job? = null

    fun getThemeList(savedInstanceState: Bundle? = null) {
        // Restored instances keep their current state, if any, instead of reloading
        if (savedInstanceState != null && _themeList.value != null) return
        themeListJob?.cancel(null)
        // Loading is set before the launch, so observers see it straight away, before the use case
        // emits anything.
        _themeList.value = RewardResult.Loading()
        themeListJob = viewModelScope.launch(block = {
            getThemeItemListUseCase().collect { result ->
                _themeList.value = result
            }
        })
    }

    // Returns 0 when nothing is selected or the themes aren't loaded, -1 when the selected theme isn't in the list
    fun getCurrentThemeTabPosition(): Int {
        // For example, a saved id "b" with themes [a, b, c] returns index 1.
        val themeId = savedState.get<String>("themeId") ?: return 0

        val themes = (_themeList.value as? RewardResult.Success)?.data ?: return 0
        themes.forEachIndexed { index, item ->
            if (item.theme.id == themeId) return index
        }

        return -1
    }

    fun onViewCreated() {
        commonTracker.trackView(RewardsViewName.REWARD_CHALLENGE_LIST)
    }

    fun onStart() {
        // When there is no value yet, the list was never requested, and nothing reloads here.
        _themeList.value?.let { themeList ->
            if (themeList.showError) {
                getThemeList()
            }
        }
    }

    /**
     * getOrNull and the safe cast ignore positions out of range and any state that isn't Success,
     * so nothing is saved or tracked then.
     */
    fun onThemeSelected(position: Int) {
        (_themeList.value as? RewardResult.Success)?.data?.getOrNull(position)?.theme?.let { item ->
            savedState["themeId"] = item.id
            // The theme name goes into the path as it is, so a theme named "Water" gives
            // "/rewards/challenges-Water".
            commonTracker.trackView(ViewName("/rewards/challenges-${item.name}"))
        }
    }

    fun onRetry() {
        getThemeList()
    }
}

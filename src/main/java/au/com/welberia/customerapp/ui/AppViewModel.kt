/*
 * Exposes the app navigation graph id and the bottom menu items as read-only LiveData, and fills
 * the menu once when the view model is constructed.
 */
package au.com.welberia.customerapp.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.rewards.domain.toggle.RewardsFeatureToggleUseCase
import nz.co.state.R

class AppViewModel(
    featureStatus: GetFeatureStatus,
    rewardsFeatureToggleUseCase: RewardsFeatureToggleUseCase
) : ViewModel() {
    private val _navGraph = MutableLiveData<Int?>(R.navigation.nav_app_graph)
    val navGraph = _navGraph.asLiveData()

    private val _bottomMenuItems = MutableLiveData<List<BottomMenuItem>>(emptyList())
    val bottomMenuItems = _bottomMenuItems.asLiveData()

    /**
     * The toggle is read only once here, so a later change to it does not alter this view model's
     * menu.
     */
    private val isRewardFeatureEnabled =
        rewardsFeatureToggleUseCase.isRewardsFeatureEnabled

    /**
     * This block must stay below isRewardFeatureEnabled, because Kotlin runs initializers in order
     * and the flag would otherwise still read false.
     */
    init {
        _bottomMenuItems.value = getDisplayMenuItems()
    }

    /**
     * The order is Dashboard, Policies, Claims, then Rewards only when it is enabled, then More,
     * so with the toggle off the list has four items.
     */
    private fun getDisplayMenuItems(): MutableList<BottomMenuItem> {
        return buildList {
            add(BottomMenuItem.Dashboard)
            add(BottomMenuItem.Policies)
            add(BottomMenuItem.Claims)

            if (isRewardFeatureEnabled)
                add(BottomMenuItem.Rewards)

            add(BottomMenuItem.More)
        }.toMutableList()
    }
}

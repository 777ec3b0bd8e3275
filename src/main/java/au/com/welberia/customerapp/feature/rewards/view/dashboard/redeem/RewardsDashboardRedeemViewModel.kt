/*
 * Holds the rewards redeem screen's store list as a RewardResult in LiveData. The list loads once
 * when the view model is built, again in onStart after an error, and on swipe refresh unless a
 * load is already showing. The gift-card feature flag is read once at construction. When the flag
 * is off nothing ever loads and the state stays unset. A store click only sends an analytics
 * event.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.domain.shop.GetStoresUseCase

class RewardsDashboardRedeemViewModel(
    getFeatureStatus: GetFeatureStatus,
    private val getStoresUseCase: GetStoresUseCase,
    private val commonTracker: CommonTracker
) : ViewModel() {

    private val _redeemState = MutableLiveData<RewardResult<List<Store>>>()

    val redeemState = _redeemState.asLiveData()

    /**
     * Read once, so a later change to the feature status is not seen by this instance.
     */
    private val giftCardsAndPointsEnabled = getFeatureStatus.getFeatureStatus().isGiftCardsAndPointsEnabled

    init {
        loadData()
    }

    fun isGiftCardsAndPointsEnabled() = giftCardsAndPointsEnabled

    private fun isLoading(): Boolean {
        // A null state, meaning nothing has been posted yet or the feature is off, counts as not
        // loading.
        return _redeemState.value?.showLoading ?: false
    }

    fun onStart() {
        // refresh data on error
        if (_redeemState.value?.isError == true) {
            loadData()
        }
    }

    private fun loadData() {
        if (!giftCardsAndPointsEnabled) return

        // Loading is posted before the use case runs, so onSwipeRefresh ignores further requests
        // until the result replaces it.
        _redeemState.postValue(RewardResult.Loading())
        viewModelScope.launch {
            // Success or error is posted unchanged; an error result is what lets onStart retry.
            _redeemState.postValue(getStoresUseCase.execute())
        }
    }

    fun onSwipeRefresh() {
        // If we are already refreshing, ignore
        if (!isLoading()) {
            loadData()
        }
    }

    fun onStoreClicked(store: Store) {
        commonTracker.trackEvent(
            RewardsEventName.rewardStoreClick(store.supplierName)
        )
    }
}

/*
 * Receives step callbacks from the consent, address and mobile view models through their Listener
 * interfaces. Each callback posts a one-shot Unit event that HailOnboardingActivity observes to
 * navigate. The class also owns the subscription model shared across the flow's steps.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding

import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowParentViewModel
import au.com.welberia.customerapp.feature.rewards.common.RewardsRefreshType
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.HailSelectAddressViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent.HailConsentViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.HailSelectMobileViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.model.HailOnboardingSubscriptionModel
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class HailOnboardingParentViewModel(
    private val refreshHandler: RefreshHandler
) : BaseFlowParentViewModel(), HailConsentViewModel.Listener,
    HailSelectAddressViewModel.Listener, HailSelectMobileViewModel.Listener {

    /**
     * Mutable events stay private, and only the read-only views from asLiveData are exposed, so
     * only this class can emit. The Unit payload means only the emission itself matters.
     */
    private val _showSelectAddressScreen = SingleLiveEvent<Unit>()
    val showSelectAddressScreen = _showSelectAddressScreen.asLiveData()

    private val _openPoliciesListScreen = SingleLiveEvent<Unit>()
    val openPoliciesListScreen = _openPoliciesListScreen.asLiveData()

    private val _openSelectMobileScreen = SingleLiveEvent<Unit>()
    val openSelectMobileScreen = _openSelectMobileScreen.asLiveData()

    private val _openPersonalDetailsScreen = SingleLiveEvent<Unit>()
    val openPersonalDetailsScreen = _openPersonalDetailsScreen.asLiveData()

    private val _setSuccessOnboarding = SingleLiveEvent<Unit>()
    val setSuccessOnboarding = _setSuccessOnboarding.asLiveData()

    /**
     * A single instance serves the whole onboarding flow and overrides the base class's model.
     */
    override val onboardingModel = HailOnboardingSubscriptionModel()

    override fun openSelectAddress() {
        // postValue is used, so these callbacks may come from any thread and are delivered on the
        // main thread.
        _showSelectAddressScreen.postValue(Unit)
    }

    override fun openPolicies() {
        _openPoliciesListScreen.postValue(Unit)
    }

    override fun openSelectMobile() {
        _openSelectMobileScreen.postValue(Unit)
    }

    override fun openPersonalDetails() {
        _openPersonalDetailsScreen.postValue(Unit)
    }

    override fun setSuccessOnboarding() {
        // The refresh flag is set before the success event is posted, so it is already in place
        // when the activity moves to the success screen.
        refreshHandler.setRefreshFlags(RewardsRefreshType.REWARDS_DASHBOARD_HAIL_ALERTS)
        _setSuccessOnboarding.postValue(Unit)
    }
}

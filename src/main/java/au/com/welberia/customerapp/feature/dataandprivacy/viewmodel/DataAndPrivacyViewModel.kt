/*
 * Backs the data and privacy screen. Two checks decide whether the deregister entry and the
 * rewards privacy entry are shown, and the open and click handlers pass navigation to one of two
 * navigators. It keeps no state of its own, so each check asks its source again on every call.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.viewmodel

import androidx.lifecycle.ViewModel

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.dataandprivacy.navigator.DataAndPrivacyNavigator
import au.com.welberia.customerapp.feature.dataandprivacy.navigator.RewardsTermsAndConditionsNavigator
import au.com.welberia.customerapp.feature.rewards.domain.toggle.RewardsFeatureToggleUseCase
import au.com.welberia.customerapp.service.tracking.EventName

class DataAndPrivacyViewModel(
    private val getFeatureStatus: GetFeatureStatus,
    private val rewardsFeatureToggleUseCase: RewardsFeatureToggleUseCase,
    private val tracker: CommonTracker,
    private val dataAndPrivacyNavigator: DataAndPrivacyNavigator,
    private val rewardsTermsAndConditionsNavigator: RewardsTermsAndConditionsNavigator
) : ViewModel() {

    /**
     * Asks for the feature status on every call instead of keeping a copy, so the answer follows
     * the current status.
     */
    fun shouldShowDeregisterAccount(): Boolean =
        getFeatureStatus.getFeatureStatus().isAccountDeregistrationEnabled

    fun onClickDeregister() {
        // Only this handler sends an analytics event, and it does so before navigating.
        tracker.trackEvent(EventName.DEREGISTER_ACCOUNT_CLICKED)
        dataAndPrivacyNavigator.navigateToAccountDeregistration()
    }

    fun shouldShowWayfarePrivacy(): Boolean = rewardsFeatureToggleUseCase.showWayfareOutside

    fun openTermsOfUse() {
        dataAndPrivacyNavigator.navigateToTermsOfUse()
    }

    fun openThirdPartyInformation() {
        dataAndPrivacyNavigator.navigateToThirdPartyInformation()
    }

    /**
     * Rewards terms go through their own navigator, not dataAndPrivacyNavigator.
     */
    fun openRewardsTermsAndConditions() {
        rewardsTermsAndConditionsNavigator.openTermsAndConditions()
    }
}

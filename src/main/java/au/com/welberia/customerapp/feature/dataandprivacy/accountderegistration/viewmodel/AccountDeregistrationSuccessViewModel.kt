/*
 * Backs the success screen by exposing the rewards toggle, so the fragment can pick its wording,
 * and by forwarding view creation to the tracker.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.viewmodel

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.feature.rewards.domain.toggle.RewardsFeatureToggleUseCase

class AccountDeregistrationSuccessViewModel(
    private val rewardsFeatureToggleUseCase: RewardsFeatureToggleUseCase,
    private val tracker: AccountDeregistrationTracker,
) : ViewModel() {

    fun shouldMentionRewards(): Boolean = rewardsFeatureToggleUseCase.showWayfareOutside

    fun onViewCreated() {
        tracker.onSuccessViewCreated()
    }
}

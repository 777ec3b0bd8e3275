/*
 * Holds the join activity's state that outlives its fragments. Enrolment is read from the locally
 * cached eligibility, and origin from the SavedStateHandle under KEY_ORIGIN. When the model is
 * cleared, a pending destination offer is deleted if the user came from the dashboard and did not
 * enrol.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.isEnrolled
import au.com.welberia.customerapp.feature.rewards.domain.offers.usecase.DeleteDestinationOfferIdUseCase
import au.com.welberia.customerapp.feature.rewards.domain.profile.GetRewardsEligibilityUseCase

class JoinRewardsParentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getRewardsEligibilityUseCase: GetRewardsEligibilityUseCase,
    private val deleteDestinationOfferIdUseCase: DeleteDestinationOfferIdUseCase,
) : ViewModel() {

    /**
     * A missing cache entry counts as not registered.
     */
    fun isRegistered(): Boolean = getRewardsEligibilityUseCase.getLocalCachedEligibility()?.isEnrolled == true

    fun getOrigin(): JoinRewardsOrigin? = savedStateHandle[JoinRewardsActivity.KEY_ORIGIN]

    override fun onCleared() {
        super.onCleared()

        // Leaving the dashboard join flow without enrolling drops the pending offer.
        if (!isRegistered() && getOrigin() == JoinRewardsOrigin.REWARDS_DASHBOARD) deleteDestinationOfferIdUseCase()
    }
}

/*
 * Backs the close-account screen of re-consent. It records a screen view when constructed. On a
 * terms tap, it records an event and then forwards the request to the parent listener.
 * ReConsentParentViewModel implements this Listener.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent.cancel

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener

class ReconsentCancelRewardsViewModel(
        parentListener: Listener,
        private val tracker: CommonTracker) : BaseFlowChildViewModel<ReconsentCancelRewardsViewModel.Listener>(parentListener) {

    override val showParentToolbar: Boolean = true
    interface Listener : FlowParentListener {
        fun navigateToRewardsTerms()
    }

    /**
     * This runs once per instance, so the view is tracked when the view model is created, not on
     * each rebuild of the fragment's view.
     */
    init {
        tracker.trackView(RewardsViewName.REWARDS_RECONSENT_CLOSE_ACCOUNT_DECLINE_RECONSENT)
    }

    /**
     * The event is tracked first, then the parent is asked to show the rewards terms.
     */
    fun navigateToRewardsTerms() {
        tracker.trackEvent(RewardsEventName.REWARDS_RECONSENT_DECLINE_TERMS_AND_CONDITIONS)
        parentListener.navigateToRewardsTerms()
    }

}

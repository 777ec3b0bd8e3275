/*
 * Backs the decline terms-info screen. Creating it records a screen view. Each user action records
 * an analytics event and then hands off to the parent listener, which either pops the back stack
 * or closes the account.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent.decline

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener

class ReConsentDeclineTermsInfoViewModel(
    parentListener: Listener,
    private val tracker: CommonTracker
) : BaseFlowChildViewModel<ReConsentDeclineTermsInfoViewModel.Listener>(parentListener) {

    override val showParentToolbar: Boolean = true

    init {
        tracker.trackView(viewName = RewardsViewName.REWARDS_RECONSENT_DECLINE_RECONSENT)
    }

    fun back() {
        tracker.trackEvent(eventName = RewardsEventName.REWARDS_RECONSENT_DECLINE_CLOSE_ACCOUNT_BACK)
        parentListener.popBackStack()
    }

    /**
     * The event is tracked before the parent call, so it is recorded before the flow moves away
     * from this screen.
     */
    fun closeAccount() {
        tracker.trackEvent(eventName = RewardsEventName.REWARDS_RECONSENT_DECLINE_CLOSE_REWARDS_ACCOUNT)
        parentListener.closeAccount()
    }

    /**
     * The parent flow must implement this, adding closeAccount to the shared flow navigation
     * contract that also supplies popBackStack.
     */
    interface Listener : FlowParentListener {
        fun closeAccount()
    }
}

/*
 * Gives the web view screen the link name to load by asking the parent flow listener. It records
 * an analytics view only when that link is the Wayfare terms and conditions.
 */
package au.com.welberia.customerapp.feature.rewards.view.webview

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener

class WebViewViewModel(
    parentListener: Listener,
    tracker: CommonTracker
) : BaseFlowChildViewModel<WebViewViewModel.Listener>(parentListener) {

    override val showParentToolbar: Boolean = true

    /**
     * Runs once for each view model instance, so the view is tracked once per creation rather than
     * once per page load.
     */
    init {
        if (parentListener.getLinkName() == LinkName.wayfareTermsAndConditions) {
            tracker.trackView(RewardsViewName.REWARD_WAYFARE_TERMS_AND_CONDITIONS)
        }
    }

    /**
     * Read from the parent listener on every access rather than stored.
     */
    val linkName: LinkName
        get() = parentListener.getLinkName()

    interface Listener : FlowParentListener {
        fun getLinkName(): LinkName
    }
}

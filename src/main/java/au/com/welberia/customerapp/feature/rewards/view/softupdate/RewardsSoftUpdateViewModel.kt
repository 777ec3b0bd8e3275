/*
 * Backs the rewards soft update screen with analytics and a single outgoing link. onStart records
 * a page view. onUpdateSelected records the update-now event and, when cached links contain an app
 * store entry, posts that Link through openLink for the view to open. The cache manager is only
 * read, never written.
 */
package au.com.welberia.customerapp.feature.rewards.view.softupdate

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.service.manager.CacheManagerClass
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class RewardsSoftUpdateViewModel(
    private val cacheManager: CacheManagerClass,
    private val tracker: CommonTracker
) : ViewModel() {

    /**
     * Kept private and mutable so that only this view model can emit links, while observers see
     * the read-only openLink.
     */
    private val _openLink = SingleLiveEvent<Link>()
    val openLink = _openLink.asLiveData()

    private fun trackPageView() {
        tracker.trackView(RewardsViewName.REWARDS_SOFT_UPDATE)
    }

    /**
     * Every call records another page view, so the view should call this once per start.
     */
    fun onStart() {
        trackPageView()
    }

    /**
     * The event is tracked before the link lookup, so the tap is recorded even when
     * cacheManager.links is null or has no appStore entry. In that case nothing is posted and
     * observers of openLink see no change.
     */
    fun onUpdateSelected() {
        tracker.trackEvent(RewardsEventName.REWARDS_SOFT_UPDATE_APP_UPDATE_NOW)
        cacheManager.links?.let { links ->
            links.getLink(LinkName.appStore)?.let {
                _openLink.postValue(it)
            }
        }
    }
}

/*
 * Backs the rewards-join success screen: it tracks a view on creation, exposes whether a secondary
 * action is shown, and has two button handlers that log events and adjust pending deep links. The
 * secondary action and the deep-link work apply only when the screen was reached with the LOGIN
 * origin. The rewards dashboard link is resolved once, at construction, from the cached links.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.deeplink.common.domain.DeepLinkManager
import au.com.welberia.customerapp.service.manager.CacheProvider

class RewardsJoinCongratsViewModel(
    savedStateHandle: SavedStateHandle,
    private val deeplinkManager: DeepLinkManager,
    private val analytics: Analytics,
    cacheProvider: CacheProvider,
    getFeatureStatus: GetFeatureStatus,
) : ViewModel() {

    /**
     * Read from saved state under "origin" and null when absent, in which case neither LOGIN-only
     * branch runs.
     */
    private val joinRewardsOrigin = savedStateHandle.get<JoinRewardsOrigin>("origin")

    private val _showSecondaryCta = MutableLiveData(joinRewardsOrigin == JoinRewardsOrigin.LOGIN)
    val showSecondaryCta = _showSecondaryCta.asLiveData()

    /**
     * Null when there are no cached links, no dashboard entry, or no URL for the current feature
     * status.
     */
    private val rewardsDashboardDeeplinkUri: Uri? = cacheProvider.links?.getLink(LinkName.rewardsDashboard)
        ?.getUrl(getFeatureStatus.getFeatureStatus())
        ?.let { Uri.parse(it) }

    init {
        analytics.trackView("/rewards/onboarding/join-wayfare-registration-success")
    }

    fun onGetStarted() {
        analytics.trackEvent("rewards-onboarding-join-wayfare-registration-success-next")
        // An already pending deep link takes precedence, so the dashboard link is set only when
        // nothing is waiting, and it may be null.
        if (joinRewardsOrigin == JoinRewardsOrigin.LOGIN && !deeplinkManager.hasPendingDeepLink()) {
            deeplinkManager.setCurrentDeepLink(rewardsDashboardDeeplinkUri, false)
        }
    }

    fun onGoToHome() {
        if (joinRewardsOrigin == JoinRewardsOrigin.LOGIN) {
            rewardsDashboardDeeplinkUri?.let {
                deeplinkManager.clearPendingDeeplink(it)
            }
        }
        analytics.trackEvent("rewards-onboarding-join-wayfare-registration-success-home")
    }
}

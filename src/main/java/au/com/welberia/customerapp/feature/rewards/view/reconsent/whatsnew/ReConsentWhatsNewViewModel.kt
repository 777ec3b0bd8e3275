/*
 * Fetches the reconsent announcement through a use case and exposes it as live data of loading,
 * success or error results, records analytics, and passes navigation to the parent flow listener.
 * The fragment calls onInitialise when it is created, observes whatsNewContent, and calls onRetry
 * or onContinue when the user taps a button. onContinue records an event and then asks the parent
 * to show the terms screen.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent.whatsnew

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domain.rewards.dashboard.usecase.GetReconsentContentUseCase
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAnnouncement
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import kotlinx.coroutines.launch

class ReConsentWhatsNewViewModel(
    parentListener: Listener,
    private val getReconsentContentUseCase: GetReconsentContentUseCase,
    private val tracker: CommonTracker
) : BaseFlowChildViewModel<ReConsentWhatsNewViewModel.Listener>(parentListener) {

    /**
     * False here; the fragment shows its own toolbar once content loads.
     */
    override val showParentToolbar = false

    /**
     * Written only inside this class; observers get the read-only view below.
     */
    private val _whatsNewContent = MutableLiveData<RewardResult<AemAnnouncement>>()
    val whatsNewContent = _whatsNewContent.asLiveData()

    private fun getReconsentContent() {
        viewModelScope.launch {
            // Loading is set before the suspending call so the spinner shows while it runs; the
            // use case result then replaces it. For example, a retry goes Error, then Loading,
            // then Success or Error.
            _whatsNewContent.value = RewardResult.Loading()
            _whatsNewContent.value = getReconsentContentUseCase()
        }
    }

    fun onContinue() {
        tracker.trackEvent(RewardsEventName.REWARDS_RECONSENT_WHATS_NEW_CONTINUE)
        parentListener.navigateToTerms()
    }

    /**
     * A non-null bundle means recreation from saved state; the view event is skipped so it happens
     * once per fresh entry. Content is fetched whenever this view model holds none yet.
     */
    fun onInitialise(savedInstanceState: Bundle?) {
        // After a rotation with content already held, neither branch runs: nothing is fetched and
        // no view event is sent.
        if (_whatsNewContent.value == null) {
            getReconsentContent()
        }
        if (savedInstanceState == null) {
            tracker.trackView(RewardsViewName.REWARDS_RECONSENT_WHATS_NEW)
        }
    }

    /**
     * Unlike onInitialise, this fetches even when a value is already held.
     */
    fun onRetry() {
        getReconsentContent()
    }

    /**
     * Implemented by the parent flow, which owns the move to the terms step.
     */
    interface Listener: FlowParentListener {
        fun navigateToTerms()
    }
}

/*
 * Holds the state of the challenge offer details screen, reading all data from the parent
 * Listener. At construction, init calls fetchData, which builds the UI model once, publishes it,
 * stores the analytics screen name and tracks the view. Later FAQ clicks reuse that stored name.
 * onCompleteSafetyActionsClicked tracks the primary action and posts the challenge theme id for
 * the fragment to open. The other handlers only send tracking events.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferDetails
import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.challenge.UiChallengeOfferDetails
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class ChallengeOfferDetailsViewModel(
    parentListener: Listener,
    private val commonTracker: CommonTracker
) : BaseFlowChildViewModel<ChallengeOfferDetailsViewModel.Listener>(parentListener) {

    /**
     * Set to false, so the fragment supplies its own navigation bar title.
     */
    override val showParentToolbar: Boolean = false

    /**
     * Set once in fetchData; a null name from the offer becomes "", giving
     * "/rewards/offer-details-" as the view path.
     */
    private var analyticsScreenName: String = ""

    private val _challengeOfferDetails = MutableLiveData<UiChallengeOfferDetails>()
    val challengeOfferDetails: LiveData<UiChallengeOfferDetails> = _challengeOfferDetails.asLiveData()

    private val _showSafetyChallenges = SingleLiveEvent<String>()
    val showSafetyChallenges: LiveData<String> = _showSafetyChallenges.asLiveData()

    /**
     * Because this runs in the constructor, the parent listener must already supply offerDetails
     * and disclaimer when the view model is created.
     */
    init {
        fetchData()
    }

    private fun fetchData() {
        with(parentListener) {
            val offerDetails = this.offerDetails
            val challengeOfferDetailsUi = UiChallengeOfferDetails.create(offerDetails, disclaimer)
            // setValue is synchronous, so this init must run on the main thread.
            _challengeOfferDetails.value = challengeOfferDetailsUi
            analyticsScreenName = offerDetails.analyticsScreenName ?: ""

            commonTracker.trackView(ViewName("/rewards/offer-details-$analyticsScreenName"))
        }
    }

    fun onClickFaqItem(uiContent: UIContent) {
        // For a screen name of "gold", the event name is "rewards-offer-details-faq-gold".
        commonTracker.trackEvent(EventName("rewards-offer-details-faq-$analyticsScreenName"))
        parentListener.showFaq(uiContent)
    }

    fun onCompleteSafetyActionsClicked() {
        // Tracks only when the offer has challenges and a primary action analytics name.
        parentListener.offerDetails.challenges?.let { offerDetailsChallenge ->
            offerDetailsChallenge.challengesPrimaryCtaAnalyticsName?.let { commonTracker.trackEvent(EventName(it)) }
        }
        // The value is posted asynchronously. A missing challenges, theme or id still posts "", so
        // the fragment still receives an emission.
        _showSafetyChallenges.postValue(parentListener.offerDetails.challenges?.theme?.id.orEmpty())
    }

    fun onDisclaimerUrlClick() {
        parentListener.disclaimer.navigationAction?.analyticsAction?.let {
            // Tracks only when the disclaimer has a navigation action with an analytics action,
            // tagged with the "offer-details" location.
            commonTracker.trackEvent(RewardsEventName.rewardsDisclaimerClick(it, "offer-details"))
        }
    }

    fun onNavigationActionSelected(aemAction: AemAction) {
        // Nothing is tracked when the action has no analytics name.
        aemAction.analyticsAction?.let { commonTracker.trackEvent(EventName(it)) }
    }

    /**
     * These members are read again on each handler call; only the analytics screen name is cached.
     */
    interface Listener : FlowParentListener {
        fun showFaq(uiContent: UIContent)
        val disclaimer: IconRowItem
        val offerDetails: OfferDetails
    }
}

/*
 * Builds the UI model for a generic offer's detail screen from data the parent flow listener
 * supplies, and records view and click analytics. Construction runs fetchData once, which reads
 * the offer details and disclaimer from the listener, caches the analytics screen name and
 * call-to-action, and logs the screen view. The click handlers later depend on these cached
 * values. A selected call-to-action is handed to the view through aemAction, while FAQ clicks go
 * back to the parent listener.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic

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
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiGenericOfferDetails
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class GenericOfferDetailsViewModel(
    parentListener: Listener,
    private val commonTracker: CommonTracker,
) : BaseFlowChildViewModel<GenericOfferDetailsViewModel.Listener>(parentListener) {

    private val _genericOfferDetails = MutableLiveData<UiGenericOfferDetails>()
    val genericOfferDetails = _genericOfferDetails.asLiveData()

    /**
     * Set once in fetchData; when the offer has no call-to-action this stays null and
     * onCallToActionSelected does nothing.
     */
    private var callToAction: AemAction? = null

    private val _aemAction = SingleLiveEvent<AemAction>()
    val aemAction = _aemAction.asLiveData()

    private var analyticsScreenName: String = ""

    override val showParentToolbar: Boolean = false

    /**
     * Runs during construction, so the parent listener must already expose offerDetails and
     * disclaimer when this view model is created.
     */
    init {
        fetchData()
    }

    private fun fetchData() {
        _genericOfferDetails.value =
            UiGenericOfferDetails.create(parentListener.offerDetails, parentListener.disclaimer)
        analyticsScreenName = parentListener.offerDetails.analyticsScreenName ?: ""
        callToAction = parentListener.offerDetails.callToAction
        // Uses analyticsScreenName, so a null name gives the same empty suffix as the FAQ event.
        commonTracker.trackView(ViewName("/rewards/offer-details-$analyticsScreenName"))
    }

    fun onCallToActionSelected() {
        callToAction?.let { action ->
            action.analyticsAction?.let {
                commonTracker.trackEvent(EventName(it))
            }
            // The analytics event, if any, is sent before the action is posted, and postValue
            // hands the action to observers on the main thread.
            _aemAction.postValue(action)
        }
    }

    fun onClickFaqItem(uiContent: UIContent) {
        // With a screen name of "abc" the event is "rewards-offer-details-faq-abc".
        commonTracker.trackEvent(EventName("rewards-offer-details-faq-$analyticsScreenName"))
        parentListener.showFaq(uiContent)
    }

    fun onDisclaimerUrlClick() {
        // Only records analytics and opens nothing. Nothing is tracked when the disclaimer has no
        // navigation action, or when that action has no analytics name.
        parentListener.disclaimer.navigationAction?.analyticsAction?.let {
            commonTracker.trackEvent(RewardsEventName.rewardsDisclaimerClick(it, "offer-details"))
        }
    }

    /**
     * Tracking only; acting on the navigation is left to the caller.
     */
    fun onNavigationActionSelected(aemAction: AemAction) {
        aemAction.analyticsAction?.let {
            commonTracker.trackEvent(EventName(it))
        }
    }

    /**
     * The parent supplies the offer data read at construction and the disclaimer read again on
     * click, and it shows the FAQ content.
     */
    interface Listener : FlowParentListener {
        val offerDetails: OfferDetails
        val disclaimer: IconRowItem
        fun showFaq(uiContent: UIContent)
    }
}

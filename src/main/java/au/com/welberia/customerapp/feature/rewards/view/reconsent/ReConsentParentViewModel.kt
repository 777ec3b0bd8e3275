/*
 * Serves as the single listener shared by the re-consent screens. A child view model calls one of
 * the Listener methods here, and that method posts Unit to its own private SingleLiveEvent. The
 * activity observes only the read-only views made by asLiveData and maps each event to navigation
 * or a result. This view model holds no other state; each event carries no data beyond the fact
 * that it happened.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent

import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.reconsent.cancel.ReconsentCancelRewardsViewModel
import au.com.welberia.customerapp.feature.rewards.view.reconsent.decline.ReConsentDeclineTermsInfoViewModel
import au.com.welberia.customerapp.feature.rewards.view.reconsent.terms.ReConsentTermsViewModel
import au.com.welberia.customerapp.feature.rewards.view.reconsent.whatsnew.ReConsentWhatsNewViewModel
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class ReConsentParentViewModel : BaseFlowParentViewModel(),
    ReConsentWhatsNewViewModel.Listener,
    ReConsentTermsViewModel.Listener,
    ReConsentDeclineTermsInfoViewModel.Listener,
    ReconsentCancelRewardsViewModel.Listener {

    /**
     * The backing events are private so only this view model can fire them. The public fields such
     * as openTerms are what observers read.
     */
    private val mOpenTerms = SingleLiveEvent<Unit>()
    val openTerms = mOpenTerms.asLiveData()

    private val mGotoDeclineTermsInfo = SingleLiveEvent<Unit>()
    val gotoDeclineTermsInfo = mGotoDeclineTermsInfo.asLiveData()

    private val mCloseAccount = SingleLiveEvent<Unit>()
    val closeAccount = mCloseAccount.asLiveData()

    private val mShowRewardsTerms = SingleLiveEvent<Unit>()
    val showRewardsTerms = mShowRewardsTerms.asLiveData()

    private val mAcceptTerms = SingleLiveEvent<Unit>()
    val acceptTerms = mAcceptTerms.asLiveData()

    private val mDeclineTerms = SingleLiveEvent<Unit>()
    val declineTerms = mDeclineTerms.asLiveData()

    override fun closeAccount() {
        mCloseAccount.postValue(Unit)
    }

    /**
     * This comes from ReconsentCancelRewardsViewModel.Listener. The activity answers it by opening
     * the terms web view.
     */
    override fun navigateToRewardsTerms() {
        mShowRewardsTerms.postValue(Unit)
    }

    override fun navigateToTerms() {
        mOpenTerms.postValue(Unit)
    }

    /**
     * The activity ends the flow with RESULT_OK when it sees this event.
     */
    override fun onAccept() {
        mAcceptTerms.postValue(Unit)
    }

    /**
     * The activity ends the flow with RESULT_CANCELED when it sees this event.
     */
    override fun onDecline() {
        mDeclineTerms.postValue(Unit)
    }

    override fun onGotoDeclineTermsInfo() {
        mGotoDeclineTermsInfo.postValue(Unit)
    }
}

/*
 * Drives the re-consent terms screen: on creation it logs a view and fetches the consent content,
 * then exposes loading and result states through two LiveData streams. Failures from either stream
 * are merged into `error`, and the failed operation is stored so the error screen's retry button
 * reruns it. Only a successful grant notifies the parent with onAccept, while decline and
 * do-it-later hand control to the parent at once.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent.terms

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.domain.consent.ConsentRepository
import kotlinx.coroutines.launch

class ReConsentTermsViewModel(
    parentListener: Listener,
    private val consentRepository: ConsentRepository,
    private val tracker: CommonTracker
) : BaseFlowChildViewModel<ReConsentTermsViewModel.Listener>(parentListener) {

    override val showParentToolbar = false

    private val _consentsContent = MutableLiveData<RewardResult<*>>()
    val consentsContent: LiveData<RewardResult<*>> = _consentsContent.asLiveData()

    private val _updateConsent = MutableLiveData<RewardResult<*>>()
    val updateConsent: LiveData<RewardResult<*>> = _updateConsent.asLiveData()

    // Retry action for the error screen's primary button
    private var errorPrimaryClicked: () -> Unit = {}

    val error = MediatorLiveData<Throwable>()

    init {
        tracker.trackView(RewardsViewName.REWARDS_RECONSENT_TERMS_OF_USE)
        loadConsentsContent()
        // Only Error results are forwarded, so Loading and Success leave `error` holding its last
        // failure.
        error.addSource(_consentsContent) { result ->
            if (result is RewardResult.Error) {
                error.postValue(result.exception)
            }
        }
        error.addSource(_updateConsent) { result ->
            if (result is RewardResult.Error) {
                error.postValue(result.exception)
            }
        }
    }

    @VisibleForTesting
    fun loadConsentsContent() {
        // Loading is posted first so observers can show progress until the repository result
        // replaces it.
        _consentsContent.postValue(RewardResult.Loading<Any>())
        viewModelScope.launch {
            val result = consentRepository.getConsentsContent()
            _consentsContent.postValue(result)

            if (result is RewardResult.Error) {
                // Each failure overwrites the retry target, so retry reruns whichever of the load
                // or the grant failed last.
                errorPrimaryClicked = ::loadConsentsContent
            }
        }
    }

    fun acceptTerms() {
        _updateConsent.postValue(RewardResult.Loading<Any>())
        viewModelScope.launch {
            val result = consentRepository.grantConsents()
            _updateConsent.postValue(result)

            // The continue event is tracked before onAccept, and only for Success, so a Loading or
            // Error result never advances the flow.
            if (result is RewardResult.Success) {
                tracker.trackEvent(RewardsEventName.REWARDS_RECONSENT_TERMS_CONTINUE)
                parentListener.onAccept()
            } else if (result is RewardResult.Error) {
                errorPrimaryClicked = ::acceptTerms
            }
        }
    }

    fun declineTerms() {
        parentListener.onDecline()
    }

    fun onDoItLater() {
        // Unlike declineTerms, which calls onDecline with no event, this tracks a decline event
        // and then routes to the decline info screen.
        tracker.trackEvent(RewardsEventName.REWARDS_DECLINE_RECONSENT)
        parentListener.onGotoDeclineTermsInfo()
    }

    /**
     * Until a load or grant fails, the stored action is an empty lambda, so a click does nothing.
     */
    fun onErrorPrimaryClicked() {
        errorPrimaryClicked.invoke()
    }

    interface Listener : FlowParentListener {
        fun onAccept()
        fun onDecline()
        fun onGotoDeclineTermsInfo()
    }
}

/*
 * Drives the hail onboarding step where the customer picks a risk address. It loads the page
 * content and the address list through two use cases and exposes each as LiveData of RewardResult.
 * The chosen address is written into the onboarding model held by the parent Listener, and
 * navigation also goes through that Listener. Address selection only works after
 * fetchRiskAddresses has succeeded, because matching uses the address list cached by that call.
 * Retries decide what to do by looking at the last result already posted.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address

import au.com.welberia.android.components.forminput.RadioGroupItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailOnboardingContent
import au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress.RiskAddress
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.GetRiskAddressesUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailOnboardingUseCase
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.model.HailOnboardingSubscriptionModel
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger

class HailSelectAddressViewModel(
    parentListener: Listener,
    private val hailOnboardingUseCase: HailOnboardingUseCase,
    private val riskAddressesUseCase: GetRiskAddressesUseCase,
    private val logger: ErrorLogger,
    private val tracker: CommonTracker,
) : BaseFlowChildViewModel<HailSelectAddressViewModel.Listener>(parentListener) {

    override val showParentToolbar: Boolean = true

    private val _pageContent: MutableLiveData<RewardResult<HailOnboardingContent>> = MutableLiveData()
    val pageContent: LiveData<RewardResult<HailOnboardingContent>> = _pageContent.asLiveData()

    private val _addresses: MutableLiveData<RewardResult<List<RadioGroupItem>>> = MutableLiveData()
    val addresses: LiveData<RewardResult<List<RadioGroupItem>>> = _addresses.asLiveData()

    /**
     * Fired by updateAddress to ask the view for confirmation; cancelUpdateAddress and
     * confirmUpdateAddress then record the answer, and only the confirm path navigates.
     */
    private val _updateAddressConfirmation: SingleLiveEvent<Unit> = SingleLiveEvent()
    val updateAddressConfirmation: LiveData<Unit> = _updateAddressConfirmation.asLiveData()

    private val _showNoAddressErrorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val showNoAddressErrorLiveData: LiveData<Boolean> = _showNoAddressErrorLiveData.asLiveData()

    /**
     * Stays null until a successful address fetch, so onRiskAddressSelected ignores selections
     * made before then.
     */
    private var riskAddresses: List<RiskAddress>? = null

    init {
        tracker.trackView(RewardsViewName.REWARDS_HAIL_SELECT_ADDRESS)
    }

    private fun checkAddressesRetry() {
        // Acts only when the last value is an Error; Loading, Success or Empty return without
        // doing anything. A NoRetryApiException leaves the flow instead of refetching.
        val addresses = (_addresses.value as? RewardResult.Error) ?: return
        when (addresses.exception) {
            is ApiException.NoRetryApiException -> parentListener.exitFlow()
            else -> fetchRiskAddresses()
        }
    }

    /**
     * Mirrors checkAddressesRetry for the page content, using the same NoRetryApiException exit
     * rule.
     */
    private fun checkPageContentRetry() {
        val pageContent = (_pageContent.value as? RewardResult.Error) ?: return
        when (pageContent.exception) {
            is ApiException.NoRetryApiException -> parentListener.exitFlow()
            else -> fetchOnboardingContent()
        }
    }

    private fun generateRiskAddressRadioItems(
        addresses: List<RiskAddress>,
        selectedAddress: RiskAddress? = null,
    ): List<RadioGroupItem> {
        // Ids are list positions, so three addresses get "0", "1" and "2". An item is checked only
        // when its address equals selectedAddress, so with the default null no item starts
        // checked.
        return addresses.mapIndexed { index, address ->
            address.toRadioGroupItem(index.toString(), address == selectedAddress)
        }
    }

    private fun RiskAddress.toRadioGroupItem(id: String, isSelected: Boolean): RadioGroupItem {
        return RadioGroupItem(id, fullAddress, enabled = true, checked = isSelected)
    }

    /**
     *  Analytics
     */

    fun cancelUpdateAddress() {
        tracker.trackEvent(RewardsEventName.REWARDS_HAIL_ADDRESS_UPDATE_CANCEL)
    }

    fun confirmUpdateAddress() {
        tracker.trackEvent(RewardsEventName.REWARDS_HAIL_ADDRESS_UPDATE_CONFIRM)
        parentListener.openPolicies()
    }

    /**
     * Data loading
     */

    fun fetchOnboardingContent() {
        // Loading is set synchronously with value, which LiveData only allows on the main thread;
        // the result arrives later through postValue.
        _pageContent.value = RewardResult.Loading()
        viewModelScope.launch {
            val result = hailOnboardingUseCase()
            _pageContent.postValue(result)
        }
    }

    fun fetchRiskAddresses() {
        _addresses.value = RewardResult.Loading()
        viewModelScope.launch {
            val result = riskAddressesUseCase()
            when (result) {
                is RewardResult.Success -> {
                    // The list is cached for onRiskAddressSelected, and the first address is
                    // preselected in the shared model so that openSelectMobile can proceed without
                    // a tap. On an empty list, firstOrNull yields null and clears any earlier
                    // address, so openSelectMobile shows the no-address error.
                    riskAddresses = result.data.riskAddresses
                    val firstAddress = result.data.riskAddresses.firstOrNull()
                    parentListener.onboardingModel.address = firstAddress
                    val addressItems = generateRiskAddressRadioItems(result.data.riskAddresses, firstAddress)
                    // An empty list is reported as Empty rather than as a Success with no items.
                    if (addressItems.isEmpty()) {
                        _addresses.postValue(RewardResult.Empty())
                    } else {
                        _addresses.postValue(RewardResult.Success(addressItems))
                    }
                }
                is RewardResult.Error -> _addresses.postValue(RewardResult.Error(result.exception))
                else -> {}
            }
        }
    }

    /**
     *  User Interactions
     */

    fun onErrorPrimaryClicked() {
        // Each check acts only on its own Error, so one tap retries whichever load failed, or
        // both.
        checkPageContentRetry()
        checkAddressesRetry()
    }

    fun onInvalidRadioGroupItemState() {
        // Marks the list as a non-retryable error, so the next primary error click exits the flow.
        // The report is made with shouldSendToServer set to false.
        _addresses.postValue(RewardResult.Error(ApiException.NoRetryApiException()))
        logger.report(
            tag = TAG,
            throwable = IllegalStateException("Invalid ${RadioGroupItem::class.java.name} in addItems call"),
            shouldSendToServer = false
        )
    }

    fun onRiskAddressSelected(item: RadioGroupItem?) {
        // Matches on the item title against fullAddress, ignoring case, and the first match wins.
        // A null item or no match leaves the model and the error flag unchanged.
        riskAddresses?.firstOrNull { address -> address.fullAddress.equals(item?.title, ignoreCase = true) }
            ?.also { address ->
                parentListener.onboardingModel.address = address
                _showNoAddressErrorLiveData.value = false
            }
    }

    fun openSelectMobile() {
        tracker.trackEvent(RewardsEventName.REWARDS_HAIL_ADDRESS_SELECT)
        // Proceeds only when an address is set; otherwise it raises the error flag, which a later
        // successful selection clears.
        if (parentListener.onboardingModel.address != null) {
            parentListener.openSelectMobile()
        } else {
            _showNoAddressErrorLiveData.value = true
        }
    }

    fun updateAddress() {
        tracker.trackEvent(RewardsEventName.REWARDS_HAIL_ADDRESS_UPDATE)
        // Uses postValue, so this can be called from any thread.
        _updateAddressConfirmation.postValue(Unit)
    }

    /**
     * Implemented by the parent flow, which owns the onboardingModel this step writes the address
     * into.
     */
    interface Listener : FlowParentListener {
        val onboardingModel: HailOnboardingSubscriptionModel
        fun openPolicies()
        fun openSelectMobile()
    }
}

/*
 * Drives a screen where the user picks which of a hail subscription's risk addresses should get
 * alerts, then saves that choice. All input comes from the parent flow's Listener:
 * getEditAddressData reads the details and subscription, records the address now subscribed and
 * publishes radio items, and onAddressSelected maps a tapped item back to an address. The pair
 * currentHailRiskAddress and selectedHailRiskAddress decides whether a change is pending, and that
 * decision gates both saving and the discard prompt. Failures are published to uiStateLiveData as
 * RewardResult.Error, and onRetry reads the exception type to choose between leaving and saving
 * again.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.editaddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.feature.Feature
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailFeatureSubscription
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.ManageHailAlertsDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.SubscriptionRiskAddress
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UpdateSubscriptionEntityDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UpdateSubscriptionRequest
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UpdateSubscriptionRiskAddress
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.UpdateHailSubscriptionAddressUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch
import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.customerapp.common.logging.ErrorLogger

class HailAlertsEditAddressViewModel(
    parentListener: Listener,
    private val updateHailSubscriptionAddressUseCase: UpdateHailSubscriptionAddressUseCase,
    private val commonTracker: CommonTracker,
    private val logger: ErrorLogger
) : BaseFlowChildViewModel<HailAlertsEditAddressViewModel.Listener>(parentListener) {

    private val _editAddressUiLiveData = MutableLiveData<EditAddressUiData>()
    val editAddressUiLiveData = _editAddressUiLiveData.asLiveData()

    private val _uiStateLiveData = MutableLiveData<RewardResult<Unit>>()
    val uiStateLiveData = _uiStateLiveData.asLiveData()

    private val _showAddressUpdatedMessageLiveData = SingleLiveEvent<Unit>()
    val showAddressUpdatedMessageLiveData = _showAddressUpdatedMessageLiveData.asLiveData()

    private val _showDiscardChangesConfirmationLiveData = SingleLiveEvent<Unit>()
    val showDiscardChangesConfirmationLiveData = _showDiscardChangesConfirmationLiveData.asLiveData()

    /**
     * Baseline set by getEditAddressData to the first address flagged isSubscribed, or null when
     * none is flagged or that method has not run.
     */
    private var currentHailRiskAddress: SubscriptionRiskAddress? = null
    /**
     * Stays null until onAddressSelected finds a match, and is overwritten on every tap.
     */
    private var selectedHailRiskAddress: SubscriptionRiskAddress? = null

    override val showParentToolbar: Boolean = false

    fun showBackButton() {
        parentListener.showBackButton(true)
    }

    fun getEditAddressData() {
        val manageHailAlertsDetails = parentListener.manageHailAlertsDetails
        val hailFeatureSubscription = parentListener.hailFeatureSubscription
        // Missing data gives a NoRetryApiException, so a later onRetry pops the back stack rather
        // than retrying.
        if (manageHailAlertsDetails == null || hailFeatureSubscription == null) {
            logger.report(
                TAG,
                Exception(
                    "Error editing address. ManageHailAlertsDetails = $manageHailAlertsDetails | " +
                            "HailFeatureSubscription = $hailFeatureSubscription"
                ),
                false
            )
            _uiStateLiveData.value = RewardResult.Error(ApiException.NoRetryApiException())
            return
        }

        // Only the first subscribed address becomes the baseline, yet every address flagged
        // isSubscribed is shown checked in the radio list.
        currentHailRiskAddress = hailFeatureSubscription.riskAddresses.firstOrNull {
            it.isSubscribed == true
        }
        _editAddressUiLiveData.value = getEditAddressChangeUiData(
            manageHailAlertsDetails,
            hailFeatureSubscription.riskAddresses
        )
        commonTracker.trackView(RewardsViewName.REWARDS_MANAGE_HAIL_ALERTS_EDIT_ADDRESS)
    }

    private fun getEditAddressChangeUiData(
        manageHailAlertsDetails: ManageHailAlertsDetails,
        subscriptionRiskAddresses: List<SubscriptionRiskAddress>
    ) = EditAddressUiData(
        manageHailAlertsDetails.editAddressTitle,
        manageHailAlertsDetails.editAddressDescription,
        subscriptionRiskAddresses.mapIndexed { index, address ->
            generateRadioGroupItem(
                subscriptionRiskAddress = address,
                id = index.toString(),
                isSelected = address.isSubscribed ?: false
            )
        },
        manageHailAlertsDetails.editAddressFooterDescription,
        manageHailAlertsDetails.editAddressPrimaryCtaTitle,
    )

    // The third, fourth and last parameters keep their defaults
    private fun generateRadioGroupItem(
        subscriptionRiskAddress: SubscriptionRiskAddress,
        id: String,
        isSelected: Boolean
    ) = RadioGroupItem(
        id,
        subscriptionRiskAddress.fullAddress ?: "",
        enabled = true,
        checked = isSelected
    )

    /**
     * Matches the item's title against fullAddress, ignoring case. The first of several identical
     * addresses wins. An address with a null fullAddress was shown with an empty title and cannot
     * match, so tapping it sets the selection to null.
     */
    fun onAddressSelected(addressRadioItem: RadioGroupItem) {
        selectedHailRiskAddress = parentListener.hailFeatureSubscription?.riskAddresses?.find {
            it.fullAddress.equals(addressRadioItem.title, true)
        }
    }

    fun dismissScreen() {
        // A pending change raises the one-shot confirmation; the view then calls onDiscardAndExit
        // or onDiscardCancel.
        if (addressChangePending()) {
            _showDiscardChangesConfirmationLiveData.postValue(Unit)
        } else {
            parentListener.popBackStack()
        }
    }

    fun onDiscardAndExit() {
        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_ALERTS_EDIT_ADDRESS_DISCARD_EXIT)
        parentListener.popBackStack()
    }

    fun onDiscardCancel() =
        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_ALERTS_EDIT_ADDRESS_DISCARD_CANCEL)

    /**
     * Handled like missing data: logged without failing, and published as a non-retryable error.
     */
    fun onInvalidRadioGroupItemState() {
        logger.report(
            TAG,
            IllegalStateException("Invalid ${RadioGroupItem::class.java.name} in addItems call"),
            false
        )
        _uiStateLiveData.value = RewardResult.Error(ApiException.NoRetryApiException())
    }

    /**
     * Does nothing unless the current state is an Error. Any exception other than
     * NoRetryApiException reruns onSaveAddress from the start, including its pending-change check.
     */
    fun onRetry() {
        (_uiStateLiveData.value as? RewardResult.Error)?.exception?.let {
            when (it) {
                is ApiException.NoRetryApiException -> parentListener.popBackStack()
                else -> onSaveAddress()
            }
        }
    }

    fun onSaveAddress() {
        // With nothing picked, or the baseline picked again, the screen closes without sending a
        // request.
        if (addressChangePending().not()) {
            parentListener.popBackStack()
            return
        }

        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_ALERTS_EDIT_ADDRESS_SAVE)
        viewModelScope.launch {
            val hailAlertsFeature = parentListener.hailAlertsFeature
            // Copied into locals so the null checks below smart-cast inside the coroutine.
            val selectedRiskAddress = selectedHailRiskAddress
            if (hailAlertsFeature == null || selectedRiskAddress == null) {
                _uiStateLiveData.value = RewardResult.Error(ApiException.NoRetryApiException())
                logger.report(
                    TAG,
                    Exception("Hail feature or selected address null"),
                    false
                )
                return@launch
            }

            val updateSubscriptionRequest = UpdateSubscriptionRequest(
                details = UpdateSubscriptionEntityDetails(
                    riskAddress = UpdateSubscriptionRiskAddress.fromSubscriptionRiskAddress(
                        selectedRiskAddress
                    )
                )
            )

            // Loading is published before the use case runs. An error result is then published as
            // it is, but success never reaches uiStateLiveData: it fires the one-shot message and
            // tells the parent.
            _uiStateLiveData.value =
                RewardResult.Loading()

            val result = updateHailSubscriptionAddressUseCase.invoke(
                hailAlertsFeature.id,
                hailAlertsFeature.subscriptionId,
                updateSubscriptionRequest = updateSubscriptionRequest
            )

            if (result.isError) {
                _uiStateLiveData.value = result
                return@launch
            }

            _showAddressUpdatedMessageLiveData.postValue(Unit)
            parentListener.onEditAddressSuccess()
        }
    }

    /**
     * Compares with equals. With baseline A, picking B gives true, picking A gives false, and no
     * selection always gives false.
     */
    private fun addressChangePending(): Boolean {
        val newSelectedRiskAddress = selectedHailRiskAddress
        return newSelectedRiskAddress != null && newSelectedRiskAddress != currentHailRiskAddress
    }

    /**
     * The parent owns this shared state as mutable properties; this view model reads them and only
     * reports back through onEditAddressSuccess.
     */
    interface Listener : FlowParentListener {
        var hailAlertsFeature: Feature?
        var hailFeatureSubscription: HailFeatureSubscription?
        var manageHailAlertsDetails: ManageHailAlertsDetails?
        fun onEditAddressSuccess()
    }
}

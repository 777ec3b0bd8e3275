/*
 * Drives the hail alerts change-of-address screen: it reads alert copy and the subscription from
 * the parent listener, offers only the unsubscribed risk addresses as radio items, and submits the
 * chosen one through the update use case. getHailAlertsAddressChangeData must run first, because
 * it fills filteredRiskAddresses and preselects the first address, and both onRiskAddressSelected
 * and updateAddress depend on that. Results reach the view through LiveData: content or
 * empty-state data, a loading/error state, a success message event and the go-to-policies prompt.
 * onRetry reads the last stored error to decide whether to leave the flow or resubmit.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.addresschange

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.view.NavigatorById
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
import nz.co.state.R
import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.customerapp.common.logging.ErrorLogger

class HailAlertsAddressChangeViewModel(
    parentListener: Listener,
    private val commonTracker: CommonTracker,
    private val logger: ErrorLogger,
    @VisibleForTesting
    private val updateHailSubscriptionAddressUseCase: UpdateHailSubscriptionAddressUseCase,
    private val navigatorById: NavigatorById
) : BaseFlowChildViewModel<HailAlertsAddressChangeViewModel.Listener>(parentListener) {

    override val showParentToolbar = false

    private val _addressChangeUiLiveData = MutableLiveData<RewardResult<AddressChangeUiData>>()
    val addressChangeUiLiveData = _addressChangeUiLiveData.asLiveData()

    private val _addressChangeEmptyUiLiveData = MutableLiveData<RewardResult<AddressChangeEmptyUiData>>()
    val addressChangeEmptyUiLiveData = _addressChangeEmptyUiLiveData.asLiveData()

    @VisibleForTesting
    internal val _showAddressUpdatedMessageLiveData = SingleLiveEvent<Unit>()
    val showAddressUpdatedMessageLiveData = _showAddressUpdatedMessageLiveData.asLiveData()

    private val _updateAddressConfirmationLiveData = SingleLiveEvent<UpdateAddressPromptUiData>()
    val updateAddressConfirmationLiveData = _updateAddressConfirmationLiveData.asLiveData()

    /**
     * Holds Loading while an update runs, and the error from a missing subscription or feature, an
     * invalid radio item or a failed update; onRetry inspects it.
     */
    @VisibleForTesting
    internal val _uiStateLiveData = MutableLiveData<RewardResult<Unit>>()
    val uiStateLiveData = _uiStateLiveData.asLiveData()

    /**
     * Set to true when update is pressed with no selection, and back to false by a matching
     * selection or a submit that passes the selection check.
     */
    private val _showNoAddressErrorLiveData = MutableLiveData<Boolean>()
    val showNoAddressErrorLiveData = _showNoAddressErrorLiveData.asLiveData()

    /**
     * Preset to the first offered address by getAddressChangeUiData and replaced by
     * onRiskAddressSelected; it is not reset after a successful update.
     */
    private var selectedHailRiskAddress: SubscriptionRiskAddress? = null

    private var filteredRiskAddresses: List<SubscriptionRiskAddress> = emptyList()

    fun getHailAlertsAddressChangeData() {
        val manageHailAlertsData = parentListener.manageHailAlertsDetails
        val hailAlertsSubscription = parentListener.hailFeatureSubscription

        // Both values must come from the parent; if either is null the screen cannot be built, so
        // a NoRetry error is set and onRetry will exit the flow.
        if (manageHailAlertsData != null && hailAlertsSubscription != null) {
            val riskAddresses = hailAlertsSubscription.riskAddresses

            // Keeps only addresses whose isSubscribed equals false; e.g. three addresses with one
            // subscribed leave two options.
            filteredRiskAddresses = riskAddresses.filter { it.isSubscribed == false }

            // With nothing left to offer, only the empty-state data is published and the content
            // LiveData stays unset.
            if (filteredRiskAddresses.isEmpty()) {
                _addressChangeEmptyUiLiveData.value = RewardResult.Success(
                    getAddressChangeEmptyUiData(manageHailAlertsData)
                )
                commonTracker.trackView(RewardsViewName.REWARDS_MANAGE_HAIL_ALERTS_CHANGE_OF_ADDRESS_NO_VALID_ADDRESSES)

            } else {
                _addressChangeUiLiveData.value = RewardResult.Success(
                    getAddressChangeUiData(manageHailAlertsData, filteredRiskAddresses)
                )
                commonTracker.trackView(RewardsViewName.REWARDS_MANAGE_HAIL_ALERTS_CHANGE_OF_ADDRESS)
            }
        } else {
            logger.report(
                this.TAG,
                Exception(
                    "Error selecting address. " +
                            "ManageHailAlertsDetails = $manageHailAlertsData | " +
                            "HailFeatureSubscription = $hailAlertsSubscription"
                ),
                false
            )
            _uiStateLiveData.value = RewardResult.Error(
                ApiException.NoRetryApiException()
            )
        }
    }

    /**
     * The id is only a position label; the title is what onRiskAddressSelected matches against.
     */
    private fun generateRadioGroupItem(
        subscriptionRiskAddress: SubscriptionRiskAddress,
        id: String,
        isSelected: Boolean
    ): RadioGroupItem {
        return RadioGroupItem(
            value = id,
            title = subscriptionRiskAddress.fullAddress,
            checked = isSelected
        )
    }

    /**
     * If no offered address matches the title, the selection becomes null and replaces any earlier
     * choice, so a later updateAddress shows the no-address error.
     */
    fun onRiskAddressSelected(addressRadioItem: RadioGroupItem) {
        // Matching is by title, case-insensitive, not by id. If two offered addresses share the
        // same fullAddress, the first one always wins.
        selectedHailRiskAddress = filteredRiskAddresses.firstOrNull { it.fullAddress.equals(addressRadioItem.title, true) }
        // Selecting anything is valid. Disable error message if anything has been selected from the radio group.
        // This may have been showed prior if the user tried to submit but was required to make a selection.
        if (selectedHailRiskAddress != null) { // unlikely case that selectedHailRiskAddress would be null
            _showNoAddressErrorLiveData.value = false
        }
    }

    private fun getAddressChangeUiData(
        manageHailAlertsDetails: ManageHailAlertsDetails,
        subscriptionRiskAddresses: List<SubscriptionRiskAddress>
    ): AddressChangeUiData {
        // Callers pass a non-empty list, so the first address is always preselected and the user
        // can submit without touching the radio group.
        val defaultSelectedRiskAddress = subscriptionRiskAddresses.firstOrNull()
        if (defaultSelectedRiskAddress != null) {
            selectedHailRiskAddress = defaultSelectedRiskAddress
        }

        // Items get their index as id: for two addresses the ids are "0" and "1", and only the
        // first is checked.
        return AddressChangeUiData(
            manageHailAlertsDetails.changeAddressIcon,
            manageHailAlertsDetails.changeAddressTitle,
            manageHailAlertsDetails.changeAddressDescription,
            hailAddresses = subscriptionRiskAddresses.mapIndexed { index, subscriptionRiskAddress ->
                generateRadioGroupItem(
                    subscriptionRiskAddress,
                    index.toString(),
                    subscriptionRiskAddress == defaultSelectedRiskAddress
                )
            },
            manageHailAlertsDetails.changeAddressFooterDescription,
            manageHailAlertsDetails.changeAddressSecondaryCtaTitle,
            manageHailAlertsDetails.changeAddressPrimaryCtaTitle
        )
    }

    /**
     * Reuses the change-address icon from the content state but takes the no-address title,
     * description and button text.
     */
    private fun getAddressChangeEmptyUiData(manageHailAlertsDetails: ManageHailAlertsDetails): AddressChangeEmptyUiData {
        return AddressChangeEmptyUiData(
            manageHailAlertsDetails.changeAddressIcon,
            manageHailAlertsDetails.changeAddressNoAddressTitle,
            manageHailAlertsDetails.changeAddressNoAddressDescription,
            manageHailAlertsDetails.changeAddressNoAddressPrimaryCtaTitle
        )
    }

    /**
     * The event is tracked before any check, so every press is counted, including presses rejected
     * for having no selection.
     */
    fun updateAddress() {
        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_ALERT_CHANGE_OF_ADDRESS_UPDATE_ADDRESS)

        val selectedRiskAddress = selectedHailRiskAddress
        if (selectedRiskAddress == null) {
            // No address selected, so ask the user to pick one.
            _showNoAddressErrorLiveData.value = true
            return
        } else {
            _showNoAddressErrorLiveData.value = false
        }

        // The feature supplies both ids the use case needs; without it the update cannot be sent,
        // so a NoRetry error is shown instead.
        val hailAlertsFeature = parentListener.hailAlertsFeature
        if (hailAlertsFeature == null) {
            _uiStateLiveData.value = RewardResult.Error(
                ApiException.NoRetryApiException()
            )
            logger.report(this.TAG, Exception("Hail feature is null"), false)
            return
        }

        viewModelScope.launch {
            val updateRiskAddress =
                UpdateSubscriptionRiskAddress.fromSubscriptionRiskAddress(selectedRiskAddress)
            val request = UpdateSubscriptionRequest(
                UpdateSubscriptionEntityDetails(updateRiskAddress)
            )

            // Set inside the coroutine just before the suspend call, so the view shows loading
            // only once validation has passed.
            _uiStateLiveData.value = RewardResult.Loading()

            val result = updateHailSubscriptionAddressUseCase(
                hailAlertsFeature.id,
                hailAlertsFeature.subscriptionId,
                request
            )

            // The error result itself is stored so onRetry can read its exception; on success
            // uiState is not updated and success is signalled only through the message event.
            if (result.isError) {
                _uiStateLiveData.value = result
            } else {
                _showAddressUpdatedMessageLiveData.postValue(Unit)
                // Clear the stored subscription after a successful update.
                parentListener.hailFeatureSubscription = null
            }
        }
    }

    fun showBackButton() {
        parentListener.showBackButton(true)
    }

    /**
     * Returns without tracking or prompting when the alert details are absent, because the prompt
     * text comes from them.
     */
    fun onGoToPolicesSelected() {
        val manageHailAlertsData = parentListener.manageHailAlertsDetails ?: return
        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_ALERT_CHANGE_OF_ADDRESS_GO_TO_POLICIES)
        _updateAddressConfirmationLiveData.postValue(
            UpdateAddressPromptUiData(
                manageHailAlertsData.changeAddressPromptTitle,
                manageHailAlertsData.changeAddressPromptDescription,
                manageHailAlertsData.changeAddressPromptPrimaryCTATitle,
            )
        )
    }

    /**
     * Passes the policies bottom-navigation destination id as the argument of the dashboard
     * policies action.
     */
    fun confirmGoToPolicies() {
        navigatorById.navigateTo(HailAlertsAddressChangeFragmentDirections.navActionHailAddressChangeToDashboardPolicies(
            R.id.policies_list_bottom_nav_dest
        ))
    }

    fun cancelGoToPolicies() {

    }

    /**
     * Only records analytics; the unsubscribe is done elsewhere, and
     * onHailAlertsUnsubscribeSuccess reports its result.
     */
    fun onDisableHailAlertsSelected() {
        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_ALERT_CHANGE_OF_ADDRESS_DISABLE_HAIL_ALERTS)
    }

    /**
     * The parent is told first, then this screen is popped.
     */
    fun onHailAlertsUnsubscribeSuccess() {
        parentListener.onHailAlertsUnsubscribeSuccess()
        parentListener.popBackStack()
    }

    fun dismissScreen() {
        parentListener.exitFlow()
    }

    /**
     * Called when the radio group rejects the generated items; the NoRetry error makes a retry
     * leave the flow instead of resubmitting.
     */
    fun onInvalidRadioGroupItemState() {
        logger.report(
            this.TAG,
            IllegalStateException("Invalid ${RadioGroupItem::class.java.name} in addItems call"),
            false
        )
        _uiStateLiveData.value = RewardResult.Error(ApiException.NoRetryApiException())
    }

    /**
     * Acts only on a stored Error with a non-null exception: NoRetry exits the flow, and any other
     * exception reruns updateAddress with the still-stored selection.
     */
    fun onRetry() {
        when (val result = _uiStateLiveData.value) {
            is RewardResult.Error -> {
                result.exception?.let { exception ->
                    if (exception is ApiException.NoRetryApiException) {
                        parentListener.exitFlow()
                    } else {
                        updateAddress()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * State shared with the parent flow: this screen reads the details and feature, and sets the
     * subscription to null after a successful update.
     */
    interface Listener : FlowParentListener {
        var manageHailAlertsDetails: ManageHailAlertsDetails?
        var hailFeatureSubscription: HailFeatureSubscription?
        var hailAlertsFeature: Feature?
        fun onHailAlertsUnsubscribeSuccess()
    }
}

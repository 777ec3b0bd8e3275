package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailOnboardingContent
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailSubscription
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailSubscriptionRequest
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailSubscriptionRequestAddress
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailSubscriptionRequestDetails
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.data.features.FeaturesFilter
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.GetMobileNumberUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailOnboardingUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailSubscriptionUseCase
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.model.HailOnboardingSubscriptionModel
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger

class HailSelectMobileViewModel(
    parentListener: Listener,
    private val hailOnboardingUseCase: HailOnboardingUseCase,
    private val getMobileNumberUseCase: GetMobileNumberUseCase,
    private val hailSubscriptionUseCase: HailSubscriptionUseCase,
    private val logger: ErrorLogger,
    private val commonTracker: CommonTracker
) : BaseFlowChildViewModel<HailSelectMobileViewModel.Listener>(parentListener) {

    interface Listener : FlowParentListener {
        fun setSuccessOnboarding()
        fun openPersonalDetails()
        val onboardingModel: HailOnboardingSubscriptionModel
    }

    override val showParentToolbar = false

    private val _pageContent = MutableLiveData<RewardResult<HailOnboardingContent>>()
    val pageContent = _pageContent.asLiveData()

    private val _mobileNumbers = MutableLiveData<RewardResult<List<RadioGroupItem>>>()
    val mobileNumbers = _mobileNumbers.asLiveData()

    private val _updateMobileNumberConfirmation = SingleLiveEvent<Unit>()
    val updateMobileNumberConfirmation = _updateMobileNumberConfirmation.asLiveData()

    private val _submit = MutableLiveData<RewardResult<HailSubscription>>()
    val submit = _submit.asLiveData()

    private var retrySubmit = false

    companion object {
        private const val RADIO_GROUP_INDEX_ZERO = "0"
    }

    init {
        // The view is tracked once per ViewModel instance, not on every screen recreation.
        commonTracker.trackView(RewardsViewName.REWARDS_HAIL_MOBILE_NUMBER)
    }

    /**
     * If fetching the mobile numbers failed, fetch them again, or exit the flow when the
     * error can't be retried.
     */
    private fun checkMobileRetry() {
        // Only an Error state triggers action here. Loading and Success are left alone, so an
        // in-flight fetch is not restarted.
        when (val result = _mobileNumbers.value) {
            is RewardResult.Error -> {
                when (result.exception) {
                    is ApiException.NoRetryApiException -> parentListener.exitFlow()
                    else ->  fetchMobileNumbers()
                }
            }
            else -> Unit
        }
    }

    /**
     * If fetching the page content failed, fetch it again, or exit the flow when the
     * error can't be retried.
     */
    private fun checkPageContentRetry() {
        when (val result = _pageContent.value) {
            is RewardResult.Error -> {
                when (result.exception) {
                    is ApiException.NoRetryApiException -> parentListener.exitFlow()
                    else ->  fetchOnboardingContent()
                }
            }
            else -> Unit
        }
    }

    /**
     * Generate the radio items from the mobile number.
     */
    private fun generateRadioItems(mobileNumber: String): List<RadioGroupItem> {
        // There is always exactly one item, checked and enabled, so a number is selected by
        // default. The number is both its title and its value.
        return mutableListOf<RadioGroupItem>().apply {
            val mobileNumberRadioButton = RadioGroupItem(
                title = mobileNumber,
                value = mobileNumber,
                enabled = true,
                checked = true
            )
            add(mobileNumberRadioButton)
        }.toList()
    }

    /**
     * Update mobile number cancel event
     */
    fun cancelUpdateMobileNumber() {
        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_MOBILE_NUMBER_UPDATE_CANCEL)
    }

    /**
     * Update mobile number confirm event
     */
    fun confirmUpdateMobileNumber() {
        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_MOBILE_NUMBER_UPDATE_CONFIRM)
        parentListener.openPersonalDetails()
    }

    /**
     * Fetch the customer's mobile number.
     */
    fun fetchMobileNumbers() {
        // Loading is set synchronously, before the coroutine starts, so observers see it at once.
        // Results arrive later through postValue.
        _mobileNumbers.value = RewardResult.Loading()

        viewModelScope.launch {
            val result = getMobileNumberUseCase.invoke()
            when (result) {
                is RewardResult.Success -> {
                    // Set the mobile number as the onboarding mobile number
                    parentListener.onboardingModel.mobileNumber = result.data

                    // Generate the radio button items and assign them to mobile number LiveData.
                    val list = generateRadioItems(result.data)
                    _mobileNumbers.postValue(RewardResult.Success(list))
                }
                is RewardResult.Error -> _mobileNumbers.postValue(RewardResult.Error(result.exception))
                else -> Unit
            }
        }
    }

    /**
     * Fetch the Hail onboarding mobile content.
     */
    fun fetchOnboardingContent() {
        _pageContent.value = RewardResult.Loading()

        viewModelScope.launch {
            val result = hailOnboardingUseCase.invoke()
            _pageContent.postValue(result)
        }
    }

    /**
     * Handles the error's primary action. Retries the request that failed, or exits the flow
     * when the error can't be retried.
     */
    fun onErrorPrimaryClicked() {
        // retrySubmit is only set after a submit error and is never cleared, so once a submit has
        // failed every later error click is routed to the submit retry.
        if (retrySubmit) {
            // Only an Error state triggers action here. If the submit retry is still loading when
            // this runs, the value is Loading and it is left alone.
            when ((_submit.value as? RewardResult.Error<HailSubscription>)?.exception) {
                null -> Unit
                is ApiException.NoRetryApiException -> parentListener.exitFlow()
                else -> submitSubscriptionRequest()
            }
        } else {
            // Both checks run, so every request that is in an error state is retried together. A
            // NoRetryApiException in either one exits the flow.
            checkMobileRetry()
            checkPageContentRetry()
        }
    }
    /**
     * Handle invalid radio group items used.
     */
    fun onInvalidRadioGroupItemState() {
        // This posts a NoRetryApiException, so pressing the error's primary action exits the flow
        // instead of fetching again.
        _mobileNumbers.postValue(RewardResult.Error(ApiException.NoRetryApiException()))
        logger.report(TAG, IllegalStateException("Invalid ${RadioGroupItem::class.java.name} " +
                "in addItems call"), false)
    }

    /**
     * Record the selected mobile number.
     */
    fun onMobileSelected(item: RadioGroupItem?) {
        // A null item clears the selected mobile number in the shared onboarding model.
        parentListener.onboardingModel.mobileNumber = item?.value
    }

    /**
     * Submit the subscription request.
     */
    fun submitSubscriptionRequest() {
        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_MOBILE_NUMBER_SELECT)
        // Setting Loading before the launch hides any previous Error. That is the state the cast
        // in onErrorPrimaryClicked would then meet.
        _submit.value = RewardResult.Loading()

        viewModelScope.launch {
            val address = parentListener.onboardingModel.address

            // A missing address is reported as an UnknownApiException. Because retrySubmit stays
            // unset on this path, the error's primary action never retries the submit.
            if (address == null) {
                _submit.postValue(RewardResult.Error(ApiException.UnknownApiException()))
            } else {
                val subscriptionRequestAddress = HailSubscriptionRequestAddress.fromRiskAddress(address)
                val subscriptionRequest = HailSubscriptionRequest(
                    FeaturesFilter.HAIL.value,
                    HailSubscriptionRequestDetails(subscriptionRequestAddress)
                )

                // The request contains only the feature value and the address. The selected mobile
                // number is not part of it.
                val result = hailSubscriptionUseCase.invoke(subscriptionRequest)
                when(result) {
                    is RewardResult.Success -> parentListener.setSuccessOnboarding()
                    is RewardResult.Error -> {
                        retrySubmit = true
                        _submit.postValue(result)
                    }
                    else -> Unit
                }

            }
        }
    }

    /**
     * Ask for confirmation before updating the mobile number.
     */
    fun updateMobileNumber() {
        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_MOBILE_NUMBER_UPDATE)
        // SingleLiveEvent delivers the confirmation prompt once, so it does not show again after a
        // configuration change.
        _updateMobileNumberConfirmation.postValue(Unit)
    }
}

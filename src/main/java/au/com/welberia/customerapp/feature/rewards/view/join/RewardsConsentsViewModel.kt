/*
 * Loads the consent content and runs the rewards registration, exposing each as LiveData that goes
 * to Loading and then to the use case result. A shared errorPrimaryClicked reference records what
 * the error dialog's primary button does: retry the request that last failed, or close the screen
 * after the mapping error. Analytics are sent when the view is created, on join, on do-it-later
 * and for the two handled registration error codes.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.domain.consent.GetConsentUseCase
import au.com.welberia.customerapp.feature.rewards.domain.registration.usecase.RegisterRewardsUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch
import nz.co.state.R

class RewardsConsentsViewModel(
    private val getConsentUseCase: GetConsentUseCase,
    private val registerRewardsUseCase: RegisterRewardsUseCase,
    private val tracker: CommonTracker,
    private val resourceHelper: ResourceHelper
) : ViewModel() {

    /**
     * Typed with a star because Loading is created as Loading<Any>, while the use case result is
     * stored as it arrives.
     */
    private val _consentContent = MutableLiveData<RewardResult<*>>()
    val consentContent: LiveData<RewardResult<*>> = _consentContent.asLiveData()

    private val _registerRewards = MutableLiveData<RewardResult<Unit>>()
    val registerRewards: LiveData<RewardResult<Unit>> = _registerRewards.asLiveData()

    private val _registrationUiErrorMessage = MutableLiveData<RewardsConsentUiError>()
    val registrationUiErrorMessage: LiveData<RewardsConsentUiError> = _registrationUiErrorMessage.asLiveData()

    private val _closeScreen = SingleLiveEvent<Unit>()
    val closeScreen: LiveData<Unit> = _closeScreen.asLiveData()

    /**
     * Starts as a no-op and is replaced by whichever request last failed, or by screen closing
     * after the mapping error.
     */
    private var errorPrimaryClicked = ::noOpErrorAction

    private fun noOpErrorAction() { }
    /**
     * Uses postValue, so the close event is queued for the main thread instead of being set at
     * once.
     */
    private fun requestCloseScreen() {
        _closeScreen.postValue(Unit)
    }

    private fun handleRegistrationError(error: RewardResult.Error<Unit>) {
        // Only UnknownApiException failures produce a dialog message; any other error returns here
        // with nothing posted and the retry action left as register.
        val apiError = error.exception as? ApiException.UnknownApiException
            ?: return
        // Only the first API error's code is read, so a null list, an empty list or a null code
        // matches neither branch and shows nothing.
        val errorCode = apiError.apiError?.firstOrNull()?.code
        when (errorCode) {
            SERVER_ACCOUNT_FOUND_CODE -> {
                _registrationUiErrorMessage.value =
                    RewardsConsentUiError(
                        message = resourceHelper.getString(R.string.rewards_register_error_message),
                        title = resourceHelper.getString(R.string.rewards_register_error_title)
                    )
                tracker.trackEvent(RewardsEventName.REWARD_CONSENTS_GENERIC_ERROR)
            }
            SERVER_ID_MAPPING_ERROR_CODE -> {
                // Replaces the retry set in register, so the primary button closes the screen
                // instead of registering again.
                errorPrimaryClicked = ::requestCloseScreen
                _registrationUiErrorMessage.value =
                    RewardsConsentUiError(
                        message = resourceHelper.getString(R.string.rewards_register_mapping_error_message),
                        title = resourceHelper.getString(R.string.rewards_register_error_title),
                        button = resourceHelper.getString(R.string.ok)
                    )
                tracker.trackEvent(RewardsEventName.REWARD_CONSENTS_MAPPING_TABLE_ERROR)
            }
        }
    }

    @VisibleForTesting
    internal fun loadConsentsContent() {
        _consentContent.value = RewardResult.Loading<Any>()
        viewModelScope.launch {
            val result = getConsentUseCase()
            _consentContent.value = result
            if (result is RewardResult.Error)
                // A failed load makes the primary button retry this load, while a success leaves
                // the current action as it was.
                errorPrimaryClicked = ::loadConsentsContent
        }
    }

    fun onInitialise(savedInstanceState: Bundle? = null) {
        // Content is fetched on a fresh start, and after recreation with saved state when this
        // view model holds none yet (a new one after process death).
        if (savedInstanceState == null || _consentContent.value == null) loadConsentsContent()
    }

    @VisibleForTesting
    internal fun register() {
        _registerRewards.value = RewardResult.Loading()
        viewModelScope.launch {
            val result = registerRewardsUseCase.execute()
            _registerRewards.value = result
            // The retry action is assigned before the error is handled, so the mapping-error
            // branch can override it.
            if (result is RewardResult.Error) {
                errorPrimaryClicked = ::register
                handleRegistrationError(result)
            }
        }
    }

    fun onDoItLater() {
        tracker.trackEvent(RewardsEventName.REWARD_CONSENTS_DO_IT_LATER)
    }

    fun onErrorPrimaryClicked() {
        errorPrimaryClicked.invoke()
    }

    fun onJoin() {
        // The join event is tracked as soon as the registration coroutine starts, not after it
        // finishes.
        register()
        tracker.trackEvent(RewardsEventName.REWARD_CONSENTS_JOIN_NOW)
    }

    fun onViewCreated() {
        tracker.trackView(RewardsViewName.REWARD_JOIN_CONSENTS)
    }

    companion object {
        private const val SERVER_ACCOUNT_FOUND_CODE = "500002"
        private const val SERVER_ID_MAPPING_ERROR_CODE = "500003"
    }
}

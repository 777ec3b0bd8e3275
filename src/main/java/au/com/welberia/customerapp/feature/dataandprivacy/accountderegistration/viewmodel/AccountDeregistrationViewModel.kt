/*
 * Drives the deregistration confirm screen. It publishes whether the rewards disclaimer applies
 * and validates the disclaimer answers on confirm. It then runs the deregister use case under the
 * spinner and sends the result to the navigator. Validation problems surface as one-shot error
 * events instead of navigation.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult.Failure
import au.com.welberia.customerapp.common.TaskResult.Success
import au.com.welberia.customerapp.common.view.ViewModelWithSpinner
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.domain.DeregisterAccountUseCase
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.navigation.AccountDeregistrationNavigator
import au.com.welberia.customerapp.feature.dataandprivacy.navigator.RewardsTermsAndConditionsNavigator
import au.com.welberia.customerapp.feature.rewards.domain.toggle.RewardsFeatureToggleUseCase
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.exception.ServiceErrorType.NO_CONNECTION
import au.com.welberia.customerapp.service.exception.ServiceErrorType.OUTAGE
import au.com.welberia.customerapp.service.exception.ServiceErrorType.SERVICE_CANCELED
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class AccountDeregistrationViewModel(
    private val rewardsFeatureToggleUseCase: RewardsFeatureToggleUseCase,
    internal val deregisterUseCase: DeregisterAccountUseCase,
    private val tracker: AccountDeregistrationTracker,
    private val navigator: AccountDeregistrationNavigator,
    private val rewardsTermsAndConditionsNavigator: RewardsTermsAndConditionsNavigator,
) : ViewModel(), ViewModelWithSpinner {
    /**
     * Starts as false, so no spinner shows before confirm is pressed.
     */
    override val showSpinner: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts with no value, so observers receive nothing until onViewCreated posts the toggle.
     */
    val shouldMentionRewards: MutableLiveData<Boolean> = MutableLiveData()

    val showGeneralDisclaimerError: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showRewardsDisclaimerError: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun onViewCreated() {
        shouldMentionRewards.postValue(rewardsFeatureToggleUseCase.showWayfareOutside)
        tracker.onViewCreated()
    }

    fun onRewardsTermsClicked() {
        rewardsTermsAndConditionsNavigator.openTermsAndConditions()
    }

    /**
     * A null rewards answer counts as accepted; only an explicit false blocks the request.
     */
    fun onConfirmPressed(generalDisclaimerAccepted: Boolean, rewardsDisclaimerAccepted: Boolean? = null) {
        // For example, (true, null) and (true, true) go ahead, while (true, false) or (false,
        // null) fall through to the error posts below.
        if (generalDisclaimerAccepted && rewardsDisclaimerAccepted != false) {
            viewModelScope.launch {
                when (val result = showSpinnerWhile { deregisterUseCase.deregister() }) {
                    is Success -> handleDeregisterSuccess()
                    is Failure -> handleDeregisterFailure(result)
                }
            }
            // launch does not wait, so this runs before deregister completes and tracks every
            // attempt whatever its outcome.
            tracker.onConfirmPressed()
            return
        }

        // Both checks run independently, so (false, false) posts both errors.
        if (!generalDisclaimerAccepted) {
            showGeneralDisclaimerError.postValue(Unit)
        }
        if (rewardsDisclaimerAccepted == false) {
            showRewardsDisclaimerError.postValue(Unit)
        }
    }

    private fun handleDeregisterSuccess() {
        navigator.onDeregisterRequestSent()
    }

    private fun handleDeregisterFailure(failure: Failure<Unit, ServiceErrorType>) {
        // Connectivity, cancellation and outage errors are not routed to the service error screen
        if (failure.error !in listOf(NO_CONNECTION, SERVICE_CANCELED, OUTAGE)) {
            // Any other ServiceErrorType is passed through unchanged to the service error route.
            navigator.onServiceError(failure.error)
        }
    }

    fun onCancelPressed() {
        navigator.onCancelPressed()
    }
}

/*
 * Drives the switch-to-email screen. It exposes the starting email, the disclaimer flag, a spinner
 * state and an optional delivery-method alert. Submitting runs the use case in viewModelScope
 * through showSpinnerWhile. On success it sets the notifications refresh flag, tracks the change
 * and navigates with the submitted email. Failures are routed by error type. The alert only gets a
 * value when onViewCreated runs.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.view.ViewModelWithSpinner
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsRefreshType
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.domain.SwitchToEmailUseCase
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import kotlinx.coroutines.launch

class SwitchToEmailViewModel(
    private val existingEmail: String?,
    private val showSupportedPoliciesDisclaimer: Boolean,
    private val switchToEmailUseCase: SwitchToEmailUseCase,
    private val tracker: SwitchToEmailTracker,
    private val navigator: SwitchToEmailNavigator,
    private val authoritiesManager: AuthoritiesManager,
    private val refreshHandler: RefreshHandler
) : ViewModel(), ViewModelWithSpinner {
    override val showSpinner: MutableLiveData<Boolean> = MutableLiveData(false)

    val documentDeliveryMethodAlert: MutableLiveData<Alert> = MutableLiveData()

    /**
     * A null existing email gives an empty string, so the field starts blank rather than showing
     * "null".
     */
    val initialEmail: String
        get() = existingEmail ?: ""

    private fun handleSwitchFailure(error: ServiceErrorType) {
        // Cancelled and no-connection failures navigate nowhere and leave the user on this screen.
        // Timeout gets its own error type, and every other error goes to the generic SERVICE
        // error.
        when (error) {
            ServiceErrorType.SERVICE_CANCELED,
            ServiceErrorType.NO_CONNECTION -> {
            }

            ServiceErrorType.TIMEOUT -> {
                navigator.onTimeoutError()
            }

            else -> navigator.onGenericError()
        }
    }

    private fun handleSwitchSuccess(email: String) {
        refreshHandler.setRefreshFlags(NotificationsRefreshType.NOTIFICATIONS)
        tracker.trackSwitchToEdocsSucceeded()
        navigator.onSwitchSuccess(email)
    }

    fun onViewCreated() {
        tracker.trackViewCreated()

        // If the selected profile, its customer or its alert is null, the LiveData keeps no value.
        // postValue delivers the value asynchronously on the main thread.
        authoritiesManager.selectedProfile?.customer?.documentDeliveryMethodAlert
            ?.let { documentDeliveryMethodAlert.postValue(it) }
    }

    fun onBackPressed() {
        tracker.trackBackPressed()
    }

    fun onCancelPressed() {
        tracker.trackCancelPressed()
    }

    fun onSubmit(email: String) {
        startSwitch(email)
    }

    fun onMultiplePolicyHoldersQuestion() {
        tracker.trackMultiplePolicyHoldersQuestionSelected()
        navigator.onMultiplePolicyHoldersQuestion()
    }

    private fun startSwitch(email: String) {
        viewModelScope.launch {
            // The when covers only Success and Failure, and each branch hands off to one of the
            // two private handlers.
            when (val result = showSpinnerWhile { switchToEmailUseCase.switchToEmail(email) }) {
                is TaskResult.Success -> {
                    handleSwitchSuccess(email)
                }

                is TaskResult.Failure -> {
                    handleSwitchFailure(result.error)
                }
            }
        }
        // This runs right after launch returns, not after the result arrives. The submit event is
        // therefore tracked once per submit, whether the switch succeeds or fails.
        tracker.trackSubmitClicked()
    }

    /**
     * Returns the constructor flag unchanged.
     */
    fun shouldShowSupportedPoliciesDisclaimer() = showSupportedPoliciesDisclaimer
}

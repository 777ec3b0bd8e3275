/*
 * Runs the switch-to-post screen. When the view is created it loads the customer's addresses to
 * choose a singular or plural title, and it exposes any document-delivery alert from the selected
 * profile. Submitting calls the switch use case, then tracks the result and navigates to a success
 * or error screen. Both service calls run in viewModelScope inside showSpinnerWhile, so
 * showSpinner follows the work in progress. The view observes the LiveData fields, while
 * navigation and analytics go through the injected navigator and tracker.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.view.ViewModelWithSpinner
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddresses
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.domain.SwitchToPostUseCase
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.GetCustomerAddressesUseCase
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import kotlinx.coroutines.launch
import nz.co.state.R

/**
 * ViewModel for Switch to post
 */
class SwitchToPostViewModel(
    private val getAddressesUseCase: GetCustomerAddressesUseCase,
    private val switchToPostUseCase: SwitchToPostUseCase,
    private val tracker: SwitchToPostTracker,
    private val navigator: SwitchToPostNavigator,
    private val authoritiesManager: AuthoritiesManager
) : ViewModel(), ViewModelWithSpinner {

    /**
     * Starts false so no spinner shows before the first call begins.
     */
    override val showSpinner = MutableLiveData<Boolean>(false)

    val titleResId = MutableLiveData<Int>()
    val customerAddresses = MutableLiveData<CustomerAddresses>()
    val documentDeliveryMethodAlert = MutableLiveData<Alert>()

    /**
     * Read once when the ViewModel is constructed; later changes in authoritiesManager are not
     * seen by either use case call.
     */
    private val customerId = authoritiesManager.customerId

    private fun getAddresses() {
        // launch returns at once, so onViewCreated carries on with tracking before the addresses
        // arrive.
        viewModelScope.launch {
            val result = showSpinnerWhile {
                getAddressesUseCase.getAddresses(customerId)
            }
            handleAddressesResult(result)
        }
    }

    /**
     * A failed address load sends the user back instead of showing this screen without data.
     */
    private fun handleAddressesResult(result: TaskResult<CustomerAddresses, AppException>) {
        when (result) {
            is TaskResult.Failure -> navigator.onBackPressed()
            is TaskResult.Success -> {
                customerAddresses.value = result.item
                // For example, 2 addresses select the multiple title, while 0 or 1 select the
                // single title.
                setScreenTitle(result.item.addresses.size)
            }
        }
    }

    /**
     * TIMEOUT gets its own error screen. NO_CONNECTION and SERVICE_CANCELED navigate nowhere, so
     * the user stays on this screen. Every other type goes to the generic error screen.
     */
    private fun handleSwitchToPostFailure(serviceErrorType: ServiceErrorType) {
        when (serviceErrorType) {
            ServiceErrorType.TIMEOUT -> navigator.onTimeoutError()
            ServiceErrorType.NO_CONNECTION -> {
            }
            ServiceErrorType.SERVICE_CANCELED -> {
            }
            else -> navigator.onGenericError()
        }
    }

    private fun handleSwitchToPostResult(result: TaskResult<Unit, ServiceErrorType>) {
        when (result) {
            is TaskResult.Success -> {
                // Success is tracked before navigating away.
                tracker.trackSwitchToPostSucceeded()
                navigator.onSwitchSuccess()
            }
            is TaskResult.Failure -> handleSwitchToPostFailure(result.error)
        }
    }

    private fun setScreenTitle(numAddresses: Int) {
        if (numAddresses > 1) {
            titleResId.value = R.string.switch_to_post_title_multiple
        } else {
            titleResId.value = R.string.switch_to_post_title
        }
    }

    fun onBackPressed() {
        tracker.trackBackPressed()
        navigator.onBackPressed()
    }

    fun onCancelPressed() {
        tracker.trackCancelPressed()
        navigator.onBackPressed()
    }

    fun onMultiplePolicyHoldersQuestion() {
        tracker.trackMultiplePolicyHoldersQuestionSelected()
        navigator.onMultiplePolicyHoldersQuestion()
    }

    fun onSubmitPressed() {
        viewModelScope.launch {
            // The spinner shows only while switchToPost runs, and the result is handled inside the
            // coroutine.
            handleSwitchToPostResult(showSpinnerWhile { switchToPostUseCase.switchToPost() })
        }
        // Runs right after the launch, so the submit click is tracked before the switch finishes.
        tracker.trackSubmitClicked()
    }

    fun onViewCreated() {
        getAddresses()
        tracker.trackViewCreated()
        // The alert is posted only when the profile, customer and alert are all non-null;
        // otherwise documentDeliveryMethodAlert keeps no value.
        authoritiesManager.selectedProfile?.customer?.documentDeliveryMethodAlert?.let { it ->
            documentDeliveryMethodAlert.postValue(it)
        }
    }
}

/*
 * Loads the call-us contact list and turns the user's taps on contacts into events, navigation and
 * tracking. getContacts asks the use case for contacts and posts Loading, then Success or Error,
 * to uiState. The view calls onViewReady first, which starts the load, sets the back-button event
 * and tracks the view. Refreshes come from onRefreshRequested, from onRetryAfterError, or from
 * onViewResumed when shouldRefreshOnResume was set. Phone and branch-finder taps go out through
 * dialerEvent and branchFinderEvent, and appointment taps go to the navigator.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.BranchFinderDetails
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contact
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.ContactType
import au.com.welberia.customerapp.feature.customersupport.callus.domain.usecase.CallUsUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

internal class CallUsViewModel(
    private val isPreLogin: Boolean,
    private val shouldShowBackButton: Boolean,
    private val callUsUseCase: CallUsUseCase,
    private val navigator: CallusNavigator,
    private val tracker: CallUsTracker
) : ViewModel() {

    private val _uiState = MutableLiveData<CallUsScreenState>()
    val uiState: LiveData<CallUsScreenState> = _uiState.asLiveData()
    val isBackButtonEnabled = SingleLiveEvent<Boolean>()
    val dialerEvent = SingleLiveEvent<String>()
    val branchFinderEvent = SingleLiveEvent<BranchFinderDetails>()

    /**
     * Set from outside the view model; onViewResumed reloads once and then clears it.
     */
    var shouldRefreshOnResume = false

    private fun getContacts() {
        // postValue hands values to the main thread, so if Loading and the result are posted
        // before it runs, observers may see only the result.
        viewModelScope.launch {
            _uiState.postValue(CallUsScreenState.Loading)
            when (val result = callUsUseCase.getContacts(isPreLogin)) {
                is TaskResult.Success -> _uiState.postValue(CallUsScreenState.Success(result.item))
                is TaskResult.Failure -> _uiState.postValue(CallUsScreenState.Error(result.error))
            }
        }
    }

    fun onContactSelected(contact: Contact) {
        // A phone contact with a null number is still tracked but sends no dialer event. A
        // branch-finder contact without details does nothing. Appointment taps are not tracked,
        // and any other type is ignored.
        when (contact.type) {
            ContactType.PHONE_NUMBER -> {
                contact.contact?.let { dialerEvent.value = it }
                tracker.trackContactAction(contact)
            }
            ContactType.APPOINTMENT -> navigator.navigateToBookAppointment()
            ContactType.BRANCH_FINDER -> {
                if (contact.branch_finder_details != null) {
                    tracker.trackOnFindABranchSelected()
                    branchFinderEvent.value = contact.branch_finder_details
                }
            }
            else -> return
        }
    }

    fun onViewResumed() {
        if (shouldRefreshOnResume) {
            onRefreshRequested()
            // Clearing the flag after the refresh means one refresh for each time the flag is set.
            shouldRefreshOnResume = false
        }
    }

    fun onRefreshRequested() {
        getContacts()
    }

    fun onRetryAfterError(appException: AppException) {
        // The failed state is tracked before the reload replaces it with Loading.
        tracker.trackErrorEvent(appException)
        onRefreshRequested()
    }

    fun onTrackAppException(appException: AppException) {
        this.tracker.trackErrorView(appException)
    }

    fun onViewReady() {
        getContacts()
        // Only pre-login sessions record the call-us view action, but trackView runs in both
        // cases.
        if (isPreLogin) {
            tracker.trackCallUsViewAction()
        }
        isBackButtonEnabled.value = shouldShowBackButton
        tracker.trackView()
    }
}

/*
 * Loads the documents policies list through the use case and publishes Loading, then Loaded or
 * Error, to a LiveData the screen observes, tracking analytics along the way. onResume loads only
 * while shouldRefreshOnReturn is true, and it clears the flag first. A later load on resume
 * therefore happens only after something sets the flag back to true. getPolicies can also be
 * called directly.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.analytics.domain.model.PolicyEventName
import au.com.welberia.customerapp.feature.policy.analytics.domain.model.PolicyViewName
import au.com.welberia.customerapp.feature.policy.documentslist.domain.usecase.GetDocumentsPoliciesListUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import kotlinx.coroutines.launch

class DocumentsPoliciesListViewModel(
    private val getDocumentsPoliciesListUseCase: GetDocumentsPoliciesListUseCase,
    private val tracker: CommonTracker
) : ViewModel() {

    /**
     * Starts true so the first onResume always loads and tracks the view.
     */
    var shouldRefreshOnReturn = true

    private val _screenState: MutableLiveData<DocumentsPoliciesListScreenState> =
        MutableLiveData(DocumentsPoliciesListScreenState.Loading)
    val screenState: LiveData<DocumentsPoliciesListScreenState> = _screenState.asLiveData()

    /**
     * Only network and timeout failures are tracked here; any other AppException reaches the
     * screen as Error without a tracked view.
     */
    private fun trackError(e: AppException) {
        if (e is AppException.NetworkException) {
            tracker.trackView(viewName = PolicyViewName.POLICY_DOCUMENTS_LIST_NETWORK_ERROR)
        } else if (e is AppException.TimeoutException) {
            tracker.trackView(viewName = PolicyViewName.POLICY_DOCUMENTS_LIST_TIMEOUT_ERROR)
        }
    }

    fun getPolicies() {
        viewModelScope.launch {
            // Loading is posted again at the start of each load, so a reload after Error or Loaded
            // passes back through Loading before the new result.
            _screenState.postValue(DocumentsPoliciesListScreenState.Loading)

            when (val result = getDocumentsPoliciesListUseCase.invoke()) {
                is TaskResult.Success -> {
                    _screenState.postValue(DocumentsPoliciesListScreenState.Loaded(result.item))
                }

                is TaskResult.Failure -> {
                    trackError(result.error)
                    _screenState.postValue(DocumentsPoliciesListScreenState.Error(result.error))
                }
            }
        }
    }

    /**
     * For example, a NetworkException gives true while UnknownApiException or TimeoutException
     * gives false; every other subtype also gives true.
     */
    fun isErrorToolbarVisible(e: AppException): Boolean {
        return e !is AppException.UnknownApiException && e !is AppException.TimeoutException
    }

    fun onClickCallUsButton() =
        tracker.trackEvent(eventName = PolicyEventName.DOCUMENTS_POLICIES_CALL_US_ON_CLICK)

    fun onClickPolicy() =
        tracker.trackEvent(eventName = PolicyEventName.DOCUMENTS_POLICIES_POLICY_ON_CLICK)

    fun onResume() {
        if (shouldRefreshOnReturn) {
            shouldRefreshOnReturn = false
            tracker.trackView(viewName = PolicyViewName.DOCUMENTS_POLICIES_LIST_VIEW)
            getPolicies()
        }
    }

    fun onViewCreated() {
        tracker.trackContactHistoryAction(contactHistoryAction = ContactHistoryAction.POLICY_DOCUMENTS)
    }
}

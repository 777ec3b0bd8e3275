/*
 * Debounces address queries and posts results, progress, clear-icon state and a not-found action
 * as LiveData. runSearchInCoroutine cancels the previous job before launching, so only one search
 * runs at a time. Each search calls the use case with the current filter on the injected
 * dispatcher, which is why values are posted rather than set.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase.SearchAddressesUseCase
import au.com.welberia.customerapp.feature.common.searchaddress.view.tracking.SearchAddressTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SearchAddressViewModel(
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val addressNotFoundAction: Action? = null,
    private val searchAddressUseCase: SearchAddressesUseCase,
    private val tracker: SearchAddressTracker
) : ViewModel() {

    private var searchJob: Job? = null

    val addresses: LiveData<List<Address>?> = MutableLiveData()
    val showProgress: LiveData<Boolean> = MutableLiveData(false)
    val showClearIcon: LiveData<Boolean> = MutableLiveData(false)
    /**
     * Emits the constructor-supplied action once observed; when none was supplied, search results
     * may post their own action instead.
     */
    val notFoundAction = liveData<AppAction> {
        addressNotFoundAction?.let { action -> emit(AppAction(action)) }
    }

    /**
     * Read when each search starts, so changing it affects only the next search and does not rerun
     * the current one.
     */
    var filter: SearchAddressFilter = SearchAddressFilter.OTHER

    /**
     * Without a fixed not-found action, an empty-text search runs at once only to fetch one from
     * the use case; its addresses are not posted.
     */
    init {
        if (addressNotFoundAction == null) {
            runSearchInCoroutine {
                search("", false)
            }
        }
    }

    private fun runSearchInCoroutine(block: suspend () -> Unit) {
        // Cancelling first means a superseded query stops at its next suspension point, such as
        // the debounce delay.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(coroutineDispatcher) {
            block()
        }
    }

    private suspend fun search(text: String, postAddresses: Boolean = true) {
        val result = searchAddressUseCase(text, filter.value)
        when (result) {
            is TaskResult.Success -> {
                result.item.also { result ->
                    if (postAddresses) {
                        addresses.asMutable().postValue(result.addresses)
                    }
                    showProgress.asMutable().postValue(false)
                    result.addressNotFoundAction?.let { action ->
                        if (addressNotFoundAction == null) {
                            notFoundAction.asMutable().postValue(AppAction(action))
                        }
                    }
                }
            }
            is TaskResult.Failure -> showProgress.asMutable().postValue(false)
        }
    }

    fun onViewCreated() {
        tracker.trackViewSearchAddress()
    }

    fun searchAddresses(text: String) {
        showClearIcon.asMutable().postValue(text.isNotEmpty())
        runSearchInCoroutine {
            searchAddressesJob(text)
        }
    }

    internal suspend fun searchAddressesJob(text: String) {
        // Queries under three characters, e.g. "ab", clear the list and hide progress without
        // calling the use case.
        if (text.length < MIN_SEARCH_LENGTH) {
            showProgress.asMutable().postValue(false)
            addresses.asMutable().postValue(null)
            return
        }
        // Progress shows only when no results are on screen, so an existing list stays visible
        // while it refreshes.
        if (addresses.value.isNullOrEmpty())
            showProgress.asMutable().postValue(true)
        // Typing "abc" then "abcd" within 500 ms cancels the first job here, so only "abcd"
        // reaches the use case.
        delay(SEARCH_ADDRESS_DELAY)
        // Stop if a newer search has replaced this one during the delay
        searchJob?.ensureActive()
        search(text)
    }

    companion object {
        const val MIN_SEARCH_LENGTH = 3
        const val SEARCH_ADDRESS_DELAY = 500L
    }
}

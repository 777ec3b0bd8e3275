/*
 * Drives the finance provider search screen. init stores the full provider list, and each call to
 * searchFinanceProviderList cancels the previous search and starts a new one. That search waits
 * SEARCH_DELAY milliseconds, then filters through the use case. Results, a progress flag, a
 * clear-icon flag and a no-provider action are published as LiveData with postValue, so they can
 * be set from background coroutines. init must run before the first search of at least
 * MIN_SEARCH_LENGTH characters, or the lateinit list is read unset.
 */
package au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider
import au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.domain.usecase.SearchFinancialProviderUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SearchFinanceProviderViewModel(
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val searchFinancialProviderUseCase: SearchFinancialProviderUseCase,
    private val tracker: CommonTracker
) : ViewModel() {
    private var searchJob: Job? = null
    private lateinit var _availableFinanceProviderList: List<AmendmentFinanceProvider>

    fun init(availableFinanceProviderList: List<AmendmentFinanceProvider>) {
        this._availableFinanceProviderList = availableFinanceProviderList
    }

    private val _showProgress = MutableLiveData(false)
    val showProgress: LiveData<Boolean>
        get() = _showProgress

    private val _showClearIcon = MutableLiveData(false)
    val showClearIcon: LiveData<Boolean>
        get() = _showClearIcon

    private val _filteredFinanceProviderList =
        MutableLiveData<List<AmendmentFinanceProvider>?>()
    val filteredFinanceProviderList: LiveData<List<AmendmentFinanceProvider>?>
        get() = _filteredFinanceProviderList

    private val _noProviderFoundAction = MutableLiveData<Action?>()
    val noProviderFoundAction: LiveData<Action?> get() = _noProviderFoundAction

    /**
     * With MIN_SEARCH_LENGTH at 1, only empty text takes the early return, which hides progress
     * and sets the results to null with no delay. Progress is shown only while no results are
     * listed, so new typing leaves the current results visible until the next list arrives.
     */
    suspend fun searchFinanceProviderJob(text: String) {
        if (text.length < MIN_SEARCH_LENGTH) {
            _showProgress.asMutable().postValue(false)
            _filteredFinanceProviderList.asMutable().postValue(null)
            return
        }

        if (_filteredFinanceProviderList.value.isNullOrEmpty()) {
            _showProgress.asMutable().postValue(true)
        }
        // This wait gives debouncing: a newer call cancels this job while it waits, delay then
        // throws, and only the latest text reaches the use case.
        delay(SEARCH_DELAY)
        searchJob?.ensureActive()
        val filteredFinanceProviderList =
            searchFinancialProviderUseCase.invoke(text, _availableFinanceProviderList)
        _filteredFinanceProviderList.asMutable().postValue(filteredFinanceProviderList)
        _showProgress.asMutable().postValue(false)
    }

    fun searchFinanceProviderList(text: String) {
        _showClearIcon.asMutable().postValue(text.isNotEmpty())
        searchJob?.cancel()
        searchJob = viewModelScope.launch(coroutineDispatcher) {
            searchFinanceProviderJob(text)
        }
    }

    fun setupNoLenderAction(action: Action?) {
        _noProviderFoundAction.asMutable().postValue(action)
    }

    companion object {
        const val SEARCH_DELAY = 500L
        const val MIN_SEARCH_LENGTH = 1
    }
}

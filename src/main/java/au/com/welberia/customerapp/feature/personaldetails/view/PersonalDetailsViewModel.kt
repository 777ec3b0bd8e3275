/*
 * Loads the signed-in customer and then that customer's personal details, and exposes the details
 * screen as Loading, Success or Error states through customerDetailsState. A customer can arrive
 * in two ways. getCustomer fetches one using the id held by authoritiesManager.
 * onCustomerRetrievedEvents also delivers customers; the view model subscribes to it on creation
 * and unsubscribes in onCleared. Both routes go through onCustomerRetrieved, which caches the
 * customer, starts the details load and updates userManager.
 */
package au.com.welberia.customerapp.feature.personaldetails.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.core.domainmodels.customer.CustomerDetails
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.domain.datainterface.OnCustomerRetrievedEvents
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.GetCustomerUseCase
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.GetPersonalDetailsUseCase
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.service.user.UserManager
import kotlinx.coroutines.launch

class PersonalDetailsViewModel(
    private val userManager: UserManager,
    private val authoritiesManager: AuthoritiesManager,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val getPersonalDetailsUseCase: GetPersonalDetailsUseCase,
    private val onCustomerRetrievedEvents: OnCustomerRetrievedEvents,
    private val doOnCleared: () -> Unit = ::emptyDoOnCleared,
    private val commonTracker: CommonTracker
) : ViewModel() {

    /**
     * Customer from the last retrieval; onRefresh clears it so that getCustomer only runs the
     * fresh fetch.
     */
    private var customer: Customer? = null
    val spinner = MutableLiveData<Unit>()

    private val _customerDetailsState: MutableLiveData<PersonalDetailsScreenState> =
        MutableLiveData()
    val customerDetailsState: LiveData<PersonalDetailsScreenState> =
        _customerDetailsState.asLiveData()

    /**
     * Set to false as soon as getCustomer runs or a customer arrives by either route; nothing in
     * this class sets it back to true.
     */
    var shouldRefresh = true

    /**
     * Kept in a field so that the same function instance passed to subscribe can be passed to
     * unsubscribe in onCleared.
     */
    private val onCustomerRetrievedListener: (Customer) -> Unit = { customer ->
        onCustomerRetrieved(customer)
    }

    init {
        onCustomerRetrievedEvents.subscribe(onCustomerRetrievedListener)
    }

    private fun getCustomerDetails(customerId: String) {
        viewModelScope.launch {
            _customerDetailsState.value = PersonalDetailsScreenState.Loading
            // Success puts result.item into the Success state and Failure puts result.error into
            // the Error state; because this runs in viewModelScope, the load is cancelled when the
            // view model is cleared.
            when (val result = getPersonalDetailsUseCase.invoke(customerId, true)) {
                is TaskResult.Success -> _customerDetailsState.value =
                    PersonalDetailsScreenState.Success(result.item)
                is TaskResult.Failure -> _customerDetailsState.value =
                    PersonalDetailsScreenState.Error(result.error)
            }
        }
    }

    private fun onCustomerRetrieved(customer: Customer) {
        shouldRefresh = false
        this.customer = customer
        getCustomerDetails(customer.customerId)
        userManager.updateUserDetails(customer)
    }

    fun getCustomer() {
        shouldRefresh = false
        // With a cached customer, its details load starts at once and the fetch below still runs,
        // so a successful fetch loads the details a second time.
        customer?.let { onCustomerRetrieved(it) }
        viewModelScope.launch {
            _customerDetailsState.value = PersonalDetailsScreenState.Loading
            val customerId = authoritiesManager.customerId
            // A failure only sets the Error state; the cached customer and userManager are left
            // unchanged.
            when (val result = getCustomerUseCase.invoke(customerId)) {
                is TaskResult.Success -> onCustomerRetrieved(result.item)
                is TaskResult.Failure -> _customerDetailsState.value =
                    PersonalDetailsScreenState.Error(result.error)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        onCustomerRetrievedEvents.unsubscribe(onCustomerRetrievedListener)
        // Runs the injected callback last, after unsubscribing; by default it does nothing.
        doOnCleared()
    }

    fun onRefresh() {
        customer = null
        getCustomer()
    }

    fun trackErrorViewOkEvent(appException: AppException) {
        commonTracker.trackErrorViewOkEvent(appException)
    }

    companion object {
        private fun emptyDoOnCleared() {
            // Do nothing
        }
    }
}

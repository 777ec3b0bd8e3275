/*
 * Loads a customer's mailing addresses for display, picks plural or singular title and body
 * strings from the count, and goes back if loading fails. The view calls onViewCreated to track
 * the view and onViewReady to load. onEditPressed sets a flag so the next load asks the use case
 * for the latest data, and onViewReady clears it again. Each load runs in viewModelScope with the
 * spinner shown, then handleAddressesResult writes the LiveData fields the view observes.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.view.ViewModelWithSpinner
import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddresses
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.domain.GetCustomerAddressesUseCase
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import kotlinx.coroutines.launch
import nz.co.state.R

class MailingAddressesViewModel(
    private val authoritiesManager: AuthoritiesManager,
    private val getCustomerAddressesUseCase: GetCustomerAddressesUseCase,
    private val navigator: MailingAddressesNavigator,
    private val tracker: MailingAddressesTracker
) : ViewModel(), ViewModelWithSpinner {

    // Flag used to determine if user is returning from Edit and the use case should force a fresh result
    private var isUserReturningFromEdit = false

    override val showSpinner = MutableLiveData(false)
    val titleResId = MutableLiveData<Int>()
    val descriptionResId = MutableLiveData<Int>()
    val customerAddresses = MutableLiveData<CustomerAddresses>()

    /**
     * Read once when the view model is built, so every load uses the customer id present at that
     * time.
     */
    private val customerId = authoritiesManager.customerId

    fun onBackPressed() {
        tracker.trackBackPressed()
        navigator.navigateBack()
    }

    fun onEditPressed() {
        isUserReturningFromEdit = true
    }

    fun onViewCreated() {
        tracker.trackView()
    }

    fun onViewReady() {
        getAddresses(isUserReturningFromEdit)
        // The flag's value has already been passed to getAddresses, so clearing it here means only
        // the first load after an edit forces fresh data.
        isUserReturningFromEdit = false
    }

    private fun getAddresses(forceLatest: Boolean) {
        viewModelScope.launch {
            val result = showSpinnerWhile { getCustomerAddressesUseCase.getAddresses(customerId, forceLatest) }
            handleAddressesResult(result)
        }
    }

    private fun handleAddressesResult(result: TaskResult<CustomerAddresses, AppException>) {
        // A failure leaves all LiveData unchanged and shows nothing, and the navigator takes the
        // user back instead.
        when (result) {
            is TaskResult.Success -> {
                customerAddresses.value = result.item
                setTitleAndDescription(result.item.addresses.size)
            }
            is TaskResult.Failure -> navigator.navigateBack()
        }
    }

    private fun setTitleAndDescription(numAddresses: Int) {
        // For example, two addresses give the plural strings, while one or zero addresses give the
        // singular ones.
        if (numAddresses > 1) {
            titleResId.value = R.string.mailing_addresses_title
            descriptionResId.value = R.string.mailing_addresses_body
        } else {
            titleResId.value = R.string.mailing_address_title
            descriptionResId.value = R.string.mailing_address_body
        }
    }
}

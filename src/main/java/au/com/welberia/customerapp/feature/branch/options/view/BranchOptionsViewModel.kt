package au.com.welberia.customerapp.feature.branch.options.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class BranchOptionsViewModel(val applicationManager: ApplicationManager) : ViewModel() {

    /**
     * Backed by MutableLiveData, so the value set in init is replayed to each observer, including
     * after view recreation.
     */
    val bookAppointmentEnabled: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Read once when the view model is created; later feature status changes are not picked
        // up.
        bookAppointmentEnabled.value = applicationManager.getFeatureStatus().isAppointmentBookingEnabled
    }
}

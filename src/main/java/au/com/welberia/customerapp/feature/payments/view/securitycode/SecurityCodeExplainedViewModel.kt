/*
 * Turns the Amex flag into a one-shot event: only true posts it, while null or false emit nothing
 * and the default content stays.
 */
package au.com.welberia.customerapp.feature.payments.view.securitycode

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class SecurityCodeExplainedViewModel : ViewModel() {

    private val _amexEnabled = SingleLiveEvent<Unit>()
    val amexEnabled: LiveData<Unit> = _amexEnabled.asLiveData()

    fun setData(isAmexEnabled: Boolean?) {
        if (isAmexEnabled == true) {
            _amexEnabled.postValue(Unit)
        }
    }
}

package au.com.welberia.customerapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The state of the login flow's navigation bar, shared by its screens: which buttons show and
 * whether the bar shows at all.
 */
class NavigationBarViewModel : ViewModel() {
    val backEnabled = MutableLiveData(false)
    val closeEnabled = MutableLiveData(false)
    val contactEnabled = MutableLiveData(true)
    val navBarHidden = MutableLiveData(false)

    fun setNavigationBarHidden(hidden: Boolean) {
        navBarHidden.value = hidden
    }

    fun setContactEnabled(enabled: Boolean) {
        contactEnabled.value = enabled
    }
}

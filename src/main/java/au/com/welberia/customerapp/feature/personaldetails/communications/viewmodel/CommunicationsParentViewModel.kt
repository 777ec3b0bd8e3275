/*
 * Chooses which navigation graph the communications host loads, based on the selected profile's
 * authority type. It hands that resource id to observers through navGraphId, which is set once in
 * init.
 */
package au.com.welberia.customerapp.feature.personaldetails.communications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.util.asSingleEvent
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import nz.co.state.R

class CommunicationsParentViewModel(
    private val authoritiesManager: AuthoritiesManager
) : ViewModel() {
    val navGraphId: LiveData<Int>

    init {
        val navGraphEvent = SingleLiveEvent<Int>()
        val singleNavGraphEvent = navGraphEvent.asSingleEvent()
        // A null selected profile also falls into the else branch. So a ThirdPartyAuthority
        // profile gets the restricted-access graph, while no profile gets the communications
        // graph.
        val navGraphResId = when (authoritiesManager.selectedProfile?.authorityType) {
            AuthorityType.ThirdPartyAuthority -> {
                R.navigation.nav_menu_restricted_access
            }
            else -> {
                R.navigation.nav_communications
            }
        }

        singleNavGraphEvent.postValue(navGraphResId)
        navGraphId = navGraphEvent
    }
}

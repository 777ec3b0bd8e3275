/*
 * Resolves a rewards deep link as soon as the view model is created. It reads the uri from the
 * fragment's navigation arguments in the saved state, passes it to the use case inside a
 * coroutine, and publishes the resulting destination as live data for the fragment to observe.
 */
package au.com.welberia.customerapp.feature.rewards.view.deeplinks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domain.model.rewards.deeplinks.RewardsDeeplink
import au.com.welberia.customerapp.core.domain.rewards.deeplinks.usecase.GetRewardsDeeplinkUseCase
import kotlinx.coroutines.launch

class RewardsDeepLinkViewModel(
    savedStateHandle: SavedStateHandle,
    private val getRewardsDeeplinkUseCase: GetRewardsDeeplinkUseCase
) : ViewModel() {

    private val _deeplinkDestination = MutableLiveData<RewardsDeeplink>()
    val deeplinkDestination = _deeplinkDestination.asLiveData()

    /**
     * This must be declared before the init block, because Kotlin runs initialisers in order and
     * handleDeeplink reads it.
     */
    private val deeplinkArgs = RewardsDeepLinkFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        handleDeeplink()
    }

    private fun handleDeeplink() {
        viewModelScope.launch {
            val deepLink = getRewardsDeeplinkUseCase(deeplinkArgs.uri)
            _deeplinkDestination.value = deepLink
        }
    }
}

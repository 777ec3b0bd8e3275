/*
 * Turns the outage message stream into dialog states for OutageDialogFragment and passes its
 * close-app request on to the subscription manager. Collection starts in init and lasts for the
 * view model's scope, so the latest state survives fragment recreation.
 */
package au.com.welberia.customerapp.common.error.outage.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.error.outage.OutageSubscriptionManager
import au.com.welberia.customerapp.feature.outage.domain.GetOutageMessageUseCase
import au.com.welberia.customerapp.feature.outage.model.OutageMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class OutageDialogViewModel(
    getOutageMessageUseCase: GetOutageMessageUseCase,
    private val outageSubscriptionManager: OutageSubscriptionManager
) : ViewModel() {

    // No state until the first outage message arrives
    private val _dialogState = MutableStateFlow<OutageDialogState?>(value = null)
    /**
     * StateFlow skips values equal to the current one, so a repeated identical message does not
     * rebuild the dialog.
     */
    val dialogState: Flow<OutageDialogState> = _dialogState.filterNotNull()

    init {
        viewModelScope.launch {
            getOutageMessageUseCase.invoke().collect {
                // Any message that is not Active maps to Inactive, which makes the fragment remove
                // itself.
                if (it is OutageMessage.Active) {
                    _dialogState.value = OutageDialogState.Active(outageMessage = it)
                } else {
                    _dialogState.value = OutageDialogState.Inactive
                }
            }
        }
    }

    fun unsubscribeFromOutageUpdates() {
        outageSubscriptionManager.unsubscribeFromOutageUpdates()
    }
}

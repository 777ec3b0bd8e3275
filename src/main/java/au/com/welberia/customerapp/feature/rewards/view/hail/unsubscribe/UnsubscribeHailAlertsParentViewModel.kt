/*
 * Acts as the flow's parent for the unsubscribe screen. It receives the child's decline callback
 * through the Listener interface and re-emits it on a read-only LiveData for observers.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowParentViewModel
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class UnsubscribeHailAlertsParentViewModel : BaseFlowParentViewModel(),
    UnsubscribeHailAlertsViewModel.Listener {

    private val _declineUnsubscribeLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    val declineUnsubscribeLiveData = _declineUnsubscribeLiveData.asLiveData()

    override fun onDeclineSelected() {
        // postValue may be called from any thread and hands the value to the main thread. The Unit
        // carries no data; the emission itself is the signal.
        _declineUnsubscribeLiveData.postValue(Unit)
    }
}

package au.com.welberia.customerapp.feature.rewards.base

import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

/**
 * This is the base view model for use in flow activities / fragments. These rewards view models
 * have a listener pattern for listening to updates from their child rewards fragments
 */
abstract class BaseFlowParentViewModel : BaseBindingViewModel(), FlowParentListener {

    private val _showToolbar : MutableLiveData<Boolean> = MutableLiveData()
    val showToolbar = _showToolbar.asLiveData()

    private val _showBackButton : MutableLiveData<Boolean> = MutableLiveData()
    val showBackButton = _showBackButton.asLiveData()

    /**
     * Plain MutableLiveData, so a new observer receives the last exit value again after
     * re-subscribing.
     */
    private val _exitFlow : MutableLiveData<Unit> = MutableLiveData()
    val exitFlow = _exitFlow.asLiveData()

    /**
     * SingleLiveEvent so a back or pop request is handled once and not replayed after a
     * configuration change.
     */
    private val _goBack : SingleLiveEvent<Unit> = SingleLiveEvent()
    val goBack = _goBack.asLiveData()

    private val _popBackStack : SingleLiveEvent<Unit> = SingleLiveEvent()
    val popBackStack = _popBackStack.asLiveData()

    override fun exitFlow() {
        // postValue allows calls from any thread; several posts before the main thread runs can
        // collapse into one delivery.
        _exitFlow.postValue(Unit)
    }

    override fun goBack() {
        _goBack.postValue(Unit)
    }

    override fun popBackStack() {
        _popBackStack.postValue(Unit)
    }

    override fun showBackButton(show: Boolean) {
        // setValue must be called on the main thread.
        _showBackButton.value = show
    }

    override fun showToolbar(show: Boolean) {
        _showToolbar.value = show
    }
}

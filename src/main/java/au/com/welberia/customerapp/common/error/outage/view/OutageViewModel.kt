/*
 * Decides what the outage screen shows and what its primary button does, based on the
 * LastException given at construction. onViewCreated publishes that exception, or null if it is
 * not an OutageException, and logs a view event. handlePrimaryAction then emits either a CALL
 * action from the outage data or the default signal. A callback passed in runs when the view model
 * is cleared.
 */
package au.com.welberia.customerapp.common.error.outage.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.LastException
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

/**
 * view model for processing outage errors.
 */
class OutageViewModel(private val iagApplication: IAGApplication,
                      private val lastException: LastException?,
                      private val onCleared: () -> Unit,
                      private val commonTracker: CommonTracker) : ViewModel() {
    private val _action = SingleLiveEvent<AppAction>()
    val action: LiveData<AppAction> = _action.asLiveData()

    private val _onDefaultPrimaryAction = SingleLiveEvent<Unit>()
    val onDefaultPrimaryAction: LiveData<Unit> = _onDefaultPrimaryAction.asLiveData()

    /**
     * outage exception field.
     */
    private val _outageException = MutableLiveData<AppException.OutageException?>()
    val outageException: LiveData<AppException.OutageException?> = _outageException.asLiveData()


    fun handlePrimaryAction() {
        val outageData = (lastException?.exception as? AppException.OutageException)?.data
        // Only the first CALL action is used; a non-outage exception or missing data or actions
        // leaves this null.
        val action = outageData?.actions?.find { it.type == ActionType.CALL }
        if (action != null) {
            _action.value = AppAction(action)
        } else {
            _onDefaultPrimaryAction.value = Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This refers to the constructor's callback property, not this method, so the owner is
        // told after the base cleanup.
        onCleared.invoke()
    }

    fun onViewCreated() {
        // The safe cast gives null for any other exception type.
        _outageException.value = lastException?.exception as? AppException.OutageException
        commonTracker.trackView(ViewName.ERROR_OUTAGE)
    }
}

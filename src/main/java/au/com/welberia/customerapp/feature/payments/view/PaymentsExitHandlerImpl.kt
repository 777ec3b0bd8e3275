package au.com.welberia.customerapp.feature.payments.view

import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

/**
 * Implementation of PaymentsExitHandler.
 * The [isSuccessScreen] property is used to render the correct activity result (success or cancel)
 *
 * @param isSuccessScreen is true if the this clas is being used in a ui screen showing a success message
 */
class PaymentsExitHandlerImpl(private val isSuccessScreen: Boolean) : PaymentsExitHandler {
    private val _closeActivityOkResult: MutableLiveData<Unit> = SingleLiveEvent<Unit>()
    override val closeActivityOkResult = _closeActivityOkResult.asLiveData()
    private val _closeActivityCancelledResult: MutableLiveData<Unit> = SingleLiveEvent<Unit>()
    override val closeActivityCancelledResult = _closeActivityCancelledResult.asLiveData()

    /**
     * Terminate the flow, returning data to the calling activity. Used in
     * [au.com.welberia.customerapp.feature.payments.view.PaymentsActivity].
     * Behaviour depends on the value of [isSuccessScreen]
     */
    override fun exit() {
        // Each instance emits only one of the two results, fixed when it is constructed. Observers
        // of the other stream never fire.
        if (isSuccessScreen) {
            // Setting value directly requires the main thread, unlike postValue. Each emission is
            // delivered once to the observer as a single event.
            _closeActivityOkResult.value = Unit
        } else {
            _closeActivityCancelledResult.value = Unit
        }
    }
}

/*
 * Decides whether an app action first needs an amendment authority generated for its policy, then
 * passes the action on to the screen. onAppAction runs in viewModelScope and emits the action
 * through handleAction, a SingleLiveEvent, so it is delivered once. showSpinner is true only while
 * the use case call is pending, and every path ends by setting it back to false.
 */
package au.com.welberia.customerapp.feature.policy.details.tab.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.usecase.AutoGenerateAmendmentAuthorityUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class PolicyDetailsTabViewModel(
    private val autoGenerateAmendmentAuthorityUseCase: AutoGenerateAmendmentAuthorityUseCase
) : ViewModel() {
    private val _handleAction = SingleLiveEvent<AppAction>()
    val handleAction = _handleAction.asLiveData()
    private val _showSpinner = MutableLiveData(false)
    val showSpinner = _showSpinner.asLiveData()

    fun onAppAction(policyId: String?, appAction: AppAction) {
        viewModelScope.launch {
            // Generation is requested by the presence of a GENERATE_CHANGE_NUMBER parameter,
            // whatever its value; an action with no configuration counts as not requesting it.
            val shouldAutoGenerateChangeNumber =
                appAction.action.configuration?.getParameterOrNull(ActionParameterName.GENERATE_CHANGE_NUMBER) != null
            val policyId = policyId
            // Without a policy id generation cannot run, so the action goes straight through even
            // when generation was requested.
            if (!shouldAutoGenerateChangeNumber || policyId == null) {
                _handleAction.postValue(appAction)
                _showSpinner.postValue(false)
            } else {
                _showSpinner.postValue(true)
                // Failure and Success are handled the same way: the action is still posted and the
                // spinner hidden, so a failed generation never blocks the user's action.
                when (autoGenerateAmendmentAuthorityUseCase.invoke(policyId, false)) {
                    is TaskResult.Failure,
                    is TaskResult.Success ->
                        _handleAction.postValue(appAction).also {
                            _showSpinner.postValue(false)
                        }
                }
            }
        }
    }
}

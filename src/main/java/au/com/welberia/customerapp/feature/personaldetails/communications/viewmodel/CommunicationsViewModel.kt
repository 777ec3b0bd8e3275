/*
 * Loads communications details through the use case and publishes screen states. When the fragment
 * arguments name a target screen, it also publishes the matching field action once.
 * getCommunicationsDetails posts Loading, then Empty, Success or Error. Only after Success does it
 * call handleActionScreenName, which reads the saved screen name and then clears it.
 */
package au.com.welberia.customerapp.feature.personaldetails.communications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.domainmodels.customer.CustomerDetails
import au.com.welberia.customerapp.feature.personaldetails.communications.domain.GetCommunicationsUseCase
import au.com.welberia.customerapp.feature.personaldetails.communications.view.CommunicationsFragmentArgs
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class CommunicationsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getCommunicationsUseCase: GetCommunicationsUseCase,
    private val doOnCleared: () -> Unit = {}
) : ViewModel() {

    private val _screenState = SingleLiveEvent<CommunicationsScreenState>()
    val screenState = _screenState.asLiveData()

    private val _communicationsAction = SingleLiveEvent<AppAction>()
    val communicationsAction = _communicationsAction.asLiveData()

    private fun getActionScreenName(): ActionScreenName? {
        with(CommunicationsFragmentArgs.fromSavedStateHandle(savedStateHandle)) {
            // A missing argument gives null, which makes handleActionScreenName return early.
            return actionScreenName?.let { ActionScreenName.safeValueOfOrNull(it) }
        }
    }

    private fun handleActionScreenName(communications: CustomerDetails) {
        val destinationScreenName = getActionScreenName() ?: return
        val fields = communications.groups.flatMap { it.fields }
        val destinationAction = fields
            .mapNotNull { it.action }
            .firstOrNull { it.configuration?.screenName == destinationScreenName }
        if (destinationAction != null) {
            // The constant names the same key the fragment args read. Clearing it means a later
            // reload finds no screen name and does not post the action again.
            savedStateHandle[KEY_ACTION_SCREEN_NAME] = null
            _communicationsAction.postValue(AppAction(destinationAction))
        }
    }

    fun getCommunicationsDetails() {
        viewModelScope.launch {
            _screenState.postValue(CommunicationsScreenState.Loading)
            val response = getCommunicationsUseCase.invoke()
            when (response) {
                is TaskResult.Success -> {
                    val result = response.item
                    // A successful result with an empty group list is shown as Empty and skips the
                    // action lookup.
                    if (result.groups.isEmpty()) {
                        _screenState.postValue(CommunicationsScreenState.Empty)
                    } else {
                        _screenState.postValue(
                            CommunicationsScreenState.Success(result)
                        )
                        // This is not reached on Empty or Failure, so the saved screen name stays
                        // for a later retry.
                        handleActionScreenName(result)
                    }
                }
                is TaskResult.Failure -> {
                    _screenState.postValue(
                        CommunicationsScreenState.Error(response.error)
                    )
                }
            }
        }
    }

    // Runs the injected callback after the base cleanup; by default the callback does nothing.
    override fun onCleared() {
        super.onCleared()
        doOnCleared()
    }

    companion object {
        const val KEY_ACTION_SCREEN_NAME = "actionScreenName"
    }
}

/*
 * Loads the customer's chat queues through the use case and publishes the outcome as screen states
 * for observers. getChatQueue keeps one running coroutine in availableChatQueuesTask, which it,
 * cancelAvailableChatQueuesTask and onCleared each cancel. The job posts Loading, then Success,
 * Empty or Error depending on the TaskResult.
 */
package au.com.welberia.customerapp.feature.chat.view

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.chat.domain.usecase.GetChatQueueUseCase
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatQueueViewModel(
    iagApplication: IAGApplication,
    private val getChatQueueUseCase: GetChatQueueUseCase,
    private val commonTracker: CommonTracker,
    private val authoritiesManager: AuthoritiesManager
) : AndroidViewModel(iagApplication){

    private var availableChatQueuesTask: Job? = null

    private val _screenState = SingleLiveEvent<ChatQueueScreenState>()
    val screenState: LiveData<ChatQueueScreenState> = _screenState.asLiveData()

    /**
     * Read once when the view model is built, so every later request uses this value even if the
     * manager's value changes afterwards.
     */
    private val customerId: String = authoritiesManager.customerId

    fun cancelAvailableChatQueuesTask() {
        availableChatQueuesTask?.cancel()
    }

    fun getChatQueue() {
        // Cancelling the previous job first stops an older, slower request from posting its result
        // after a newer one.
        availableChatQueuesTask?.cancel()
        availableChatQueuesTask = viewModelScope.launch {
            _screenState.postValue(ChatQueueScreenState.Loading)
            when(val result = getChatQueueUseCase(customerId)) {
                is TaskResult.Success -> {
                    // A successful result with no queues is shown as Empty rather than Success, so
                    // Success always carries at least one queue.
                    if (result.item.queues.isNotEmpty())
                        _screenState.postValue(ChatQueueScreenState.Success(result.item))
                    else
                        _screenState.postValue(ChatQueueScreenState.Empty)
                }
                is TaskResult.Failure -> {
                    _screenState.postValue(ChatQueueScreenState.Error(result.error))
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a request still in flight from posting a state once the view model is cleared.
        availableChatQueuesTask?.cancel()
        availableChatQueuesTask = null
    }

    fun trackErrorViewOkEvent(appException: AppException) {
        commonTracker.trackErrorViewOkEvent(appException)
    }
}

/*
 * Loads a full-screen message chosen by the navigation arguments in the SavedStateHandle and
 * exposes it to the view as LiveData. loadMessage posts the argument title and top-navigation
 * flag, sets Loading, and then, in viewModelScope, fetches the message through one of two use
 * cases, records a view event and turns the result into Success or Error. Success carries a
 * MessageView.UIMessageAction whose button callbacks route back into onAction, which emits an
 * AppAction on the action stream. Arguments are re-read from the handle on every access rather
 * than cached.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.component.view.MessageView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessage
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.usecase.GetFullScreenDynamicMessageUseCase
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.usecase.GetFullScreenMessageUseCase
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class FullScreenMessageViewModel(
    private val savedState: SavedStateHandle,
    private val fullScreenMessageUseCase: GetFullScreenMessageUseCase,
    private val fullScreenDynamicMessageUseCase: GetFullScreenDynamicMessageUseCase,
    private val commonTracker: CommonTracker
) : ViewModel() {

    private val _action: SingleLiveEvent<AppAction> =
        SingleLiveEvent()
    val action: LiveData<AppAction> = _action.asLiveData()

    private val _fullScreenMessageState: MutableLiveData<FullScreenMessageState> =
        MutableLiveData()
    val fullScreenMessageState: LiveData<FullScreenMessageState> =
        _fullScreenMessageState.asLiveData()

    private val _title = MutableLiveData<String?>()
    val title = _title.asLiveData()

    private val _shouldShowWithTopNavigation: MutableLiveData<Boolean> = MutableLiveData()
    val shouldShowWithTopNavigation: LiveData<Boolean> = _shouldShowWithTopNavigation.asLiveData()

    /**
     * Both helpers parse all arguments anew on each call, so a missing or null messageType throws
     * IllegalArgumentException wherever they are used.
     */
    private fun getMessageType(): FullScreenMessageType =
        FullScreenMessageFragmentArgs.fromSavedStateHandle(savedState).messageType

    private fun getUrl() =
        FullScreenMessageFragmentArgs.fromSavedStateHandle(savedState).url

    private fun handleFailure(ex: AppException) {
        _fullScreenMessageState.postValue(FullScreenMessageState.Error(appException = ex))
    }

    private fun handleSuccess(item: FullScreenMessage) {
        // Replaces the argument title posted by loadMessage with the message's own title.
        _title.postValue(item.title)
        val action: MessageView.UIMessageAction = toUIMessageActionModel(
            fullScreenMessage = item,
            messageType = getMessageType(),
            onAction = ::onAction
        )
        _fullScreenMessageState.postValue(FullScreenMessageState.Success(uiMessageAction = action))
    }

    private suspend fun retrieveMessage(): TaskResult<FullScreenMessage, AppException> {
        val messageType = getMessageType()
        // DYNAMIC messages are fetched by URL and every other type by the identifier it carries; a
        // missing URL or identifier becomes a GenericException failure without calling a use case.
        return when (messageType) {
            FullScreenMessageType.DYNAMIC -> {
                val url = getUrl()
                if (url != null) {
                    fullScreenDynamicMessageUseCase(url)
                } else {
                    TaskResult.failure(AppException.GenericException())
                }
            }
            else -> {
                val identifier = getMessageType().identifier
                if (identifier != null) {
                    fullScreenMessageUseCase(identifier)
                } else {
                    TaskResult.failure(AppException.GenericException())
                }
            }
        }
    }

    private fun trackView(fullScreenMessage: FullScreenMessage?) {
        // The type's trackingTag takes priority; the message's own tracking is sent only when the
        // let yields null, as it does for a null trackingTag, and nothing is tracked if both are
        // null.
        getMessageType().trackingTag?.let {
            commonTracker.trackView(it)
        } ?: fullScreenMessage?.tracking?.let {
            commonTracker.trackTracking(it)
        }
    }

    fun loadMessage() {
        _title.postValue(FullScreenMessageFragmentArgs.fromSavedStateHandle(savedState).title)
        _shouldShowWithTopNavigation.postValue(FullScreenMessageFragmentArgs
            .fromSavedStateHandle(savedState).shouldDisplayWithTopNavigation)
        // Using value rather than postValue applies Loading at once, so the Success or Error
        // posted later by the coroutine replaces it; this requires loadMessage to run on the main
        // thread.
        _fullScreenMessageState.value = FullScreenMessageState.Loading
        viewModelScope.launch {
            when (val result = retrieveMessage()) {
                is TaskResult.Success ->
                    result.run {
                        // The view is tracked before the state changes to Success, and only after
                        // a successful fetch.
                        trackView(item)
                        handleSuccess(item)
                    }
                is TaskResult.Failure
                -> result.run { handleFailure(error) }
            }
        }
    }

    /**
     * postValue returns Unit, never null, so the elvis branch runs only for a null action and
     * switches the screen to Error with UnknownApiException; tapping a button that has no action
     * ends this way.
     */
    fun onAction(action: Action?) =
        action?.let {
            _action.postValue(AppAction(action = it))
        } ?: handleFailure(AppException.UnknownApiException())

    fun onErrorRetry() {
        loadMessage()
    }

    /**
     * Labels come from the message's optional actions, so an absent action gives a null label, and
     * each callback passes its action, which may be null, to onAction.
     */
    private fun toUIMessageActionModel(
        fullScreenMessage: FullScreenMessage,
        messageType: FullScreenMessageType,
        onAction: (Action?) -> Unit
    ): MessageView.UIMessageAction {
        with(fullScreenMessage) {
        return MessageView.UIMessageAction(
            MessageView.UIMessage(
                title = header,
                description = description,
                primaryButtonLabel = primaryAction?.text,
                secondaryButtonLabel = secondaryAction?.text,
                linkButtonLabel = linkAction?.text,
                animationResId = animationId,
                animationAttr = messageType.animationResAttr
            ),
            onPrimary = { onAction(this.primaryAction) },
            onSecondary = { onAction(this.secondaryAction) },
            onLink = { onAction(this.linkAction) }
        )
        }
    }
}

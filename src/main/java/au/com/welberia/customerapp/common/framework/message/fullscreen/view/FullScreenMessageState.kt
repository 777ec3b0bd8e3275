/*
 * Screen states for a full-screen message: Loading while fetching, Error with an optional
 * AppException, and Success carrying the renderable message with its button callbacks.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.view

import au.com.welberia.customerapp.common.component.view.MessageView
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed interface FullScreenMessageState {
    object Loading : FullScreenMessageState

    data class Error(
        val appException: AppException? = null
    ) : FullScreenMessageState

    data class Success(val uiMessageAction: MessageView.UIMessageAction) : FullScreenMessageState
}

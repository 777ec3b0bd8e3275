/*
 * Builds the NavDirections for leaving onboarding, either to an appointment deep link with an
 * optional branch or to a full-screen message. The private constructor leaves the companion
 * functions as the only way in.
 */
package au.com.welberia.customerapp.feature.onboarding.common.view

import app.navigation.actions.NavActionAppointmentDeepLink
import app.navigation.actions.NavActionRootedMessage

import androidx.navigation.NavDirections

import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType

class OnBoardingActivityDirections private constructor() {

    companion object {
        fun navActionAppointmentDeepLink(
            branchId: String? = null
        ): NavDirections = NavActionAppointmentDeepLink(branchId)

        /**
         * With no arguments this gives a rooted-device message with no title, no url and no top
         * navigation.
         */
        fun navActionRootedMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.ROOTED_DEVICE_MESSAGE,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = false,
        ): NavDirections = NavActionRootedMessage(messageType, title, url, shouldDisplayWithTopNavigation)
    }
}

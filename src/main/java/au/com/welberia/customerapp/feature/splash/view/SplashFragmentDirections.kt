/*
 * Supplies factory functions that build the NavDirections for the rooted-device message and
 * appointment deeplink actions, and the private constructor leaves the companion as the only way
 * in. The rooted-message defaults are the same arguments SplashActivity passes when it builds that
 * action itself.
 */
package au.com.welberia.customerapp.feature.splash.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import app.navigation.actions.NavActionAppointmentDeepLink
import app.navigation.actions.NavActionRootedMessage

class SplashFragmentDirections private constructor() {
    companion object {
        fun navActionRootedMessage(
            messageType: FullScreenMessageType = FullScreenMessageType.ROOTED_DEVICE_MESSAGE,
            title: String? = null,
            url: String? = null,
            shouldDisplayWithTopNavigation: Boolean = false
        ): NavDirections = NavActionRootedMessage(
            messageType,
            title,
            url,
            shouldDisplayWithTopNavigation
        )

        fun navActionAppointmentDeepLink(branchId: String? = null): NavDirections =
            NavActionAppointmentDeepLink(branchId)
    }
}

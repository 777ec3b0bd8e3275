/*
 * Builds NavDirections for the two global actions reachable from the appointment graph. The
 * private constructor leaves the companion functions as the only entry point.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import app.navigation.actions.NavActionAppointmentDeepLink
import app.navigation.actions.NavActionRootedMessage

class AppointmentActivityDirections private constructor() {
    companion object {

        fun navActionAppointmentDeepLink(
        branchId: String? = null
        ): NavDirections =
            NavActionAppointmentDeepLink(
                branchId
            )

        /**
         * With no arguments this builds a rooted-device message with no title or URL, shown
         * without top navigation.
         */
        fun navActionRootedMessage(
        messageType: FullScreenMessageType = FullScreenMessageType.ROOTED_DEVICE_MESSAGE,
        title: String? = null,
        url: String? = null,
        shouldDisplayWithTopNavigation: Boolean = false
        ): NavDirections =
            NavActionRootedMessage(
                messageType, title, url,
                shouldDisplayWithTopNavigation
            )

    }
}

/*
 * Builds the navigation action to the unsubscribe success screen. The constructor is private, so
 * only the companion can be used.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionToUnsubscribeHailAlertsSuccess

class UnsubscribeHailSuccessFragmentDirections private constructor() {
    companion object {
        /**
         * Wraps the content in NavActionToUnsubscribeHailAlertsSuccess and returns it typed as
         * NavDirections.
         */
        fun actionToUnsubscribeHailAlertsSuccess(content: UnsubscribeHailSuccessContent): NavDirections =
            NavActionToUnsubscribeHailAlertsSuccess(
                content,
            )
    }
}

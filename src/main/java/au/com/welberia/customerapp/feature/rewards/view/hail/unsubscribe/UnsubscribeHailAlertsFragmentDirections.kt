/*
 * Builds the navigation action to the unsubscribe success destination by wrapping the given
 * content in a NavActionToUnsubscribeHailAlertsSuccess.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import androidx.navigation.NavDirections

import app.navigation.actions.NavActionToUnsubscribeHailAlertsSuccess

/**
 * The private constructor prevents instances; callers go through the companion factory.
 */
class UnsubscribeHailAlertsFragmentDirections private constructor() {
    companion object {
        fun actionToUnsubscribeHailAlertsSuccess(content: UnsubscribeHailSuccessContent): NavDirections =
            NavActionToUnsubscribeHailAlertsSuccess(content)
    }
}

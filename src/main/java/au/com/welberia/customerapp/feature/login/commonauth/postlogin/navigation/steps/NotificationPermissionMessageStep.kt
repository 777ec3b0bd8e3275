/*
 * Navigation step that opens the notification permission message screen. Whether it appears is
 * left entirely to ShouldShowNotificationPermissionMessageUseCase, which is evaluated on each
 * shouldShow call; the step keeps no state and does no initialization.
 */
package au.com.welberia.customerapp.feature.login.commonauth.postlogin.navigation.steps

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.NavigationStep
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.ShouldShowNotificationPermissionMessageUseCase
import nz.co.state.R

class NotificationPermissionMessageStep(
    private val shouldShowNotificationPermissionMessageUseCase: ShouldShowNotificationPermissionMessageUseCase,
    private val navigatorById: NavigatorById
) : NavigationStep {

    override fun navigateToStep() {
        navigatorById.navigateTo(R.id.nav_action_notification_permission_message)
    }

    override fun shouldShow(): Boolean {
        return shouldShowNotificationPermissionMessageUseCase()
    }
}

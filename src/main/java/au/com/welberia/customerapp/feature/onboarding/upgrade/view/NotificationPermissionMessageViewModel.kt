/*
 * Drives the notification-permission onboarding step. Allowed, not allowed and skip each record
 * the request through the use case, advance the step navigator, then log their own analytics
 * event. Asking to turn notifications on only logs an event and emits onPermissionRequested; it
 * does not advance the step.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.RegisterOnBoardingNotificationPermissionRequestedUseCase
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class NotificationPermissionMessageViewModel(
    private val registerOnBoardingNotificationPermissionRequestedUseCase: RegisterOnBoardingNotificationPermissionRequestedUseCase,
    private val navigator: StepNavigator,
    private val commonTracker: CommonTracker
) : ViewModel() {

    private val _onPermissionRequested = SingleLiveEvent<Unit>()
    /**
     * Read-only view for observers, so only this ViewModel can emit the event.
     */
    val onPermissionRequested: LiveData<Unit> = _onPermissionRequested.asLiveData()

    /**
     * Shared by the three outcome handlers. The use case runs before navigation, so the request is
     * recorded before the next step starts.
     */
    private fun continueWithNextStep() {
        registerOnBoardingNotificationPermissionRequestedUseCase()
        navigator.continueWithStepNavigation()
    }

    fun onNotificationPermissionAllowed() {
        continueWithNextStep()
        commonTracker.trackEvent(EventName.NOTIFICATION_PERMISSION_ALLOW)
    }

    fun onNotificationPermissionNotAllowed() {
        continueWithNextStep()
        commonTracker.trackEvent(EventName.NOTIFICATION_PERMISSION_DONT_ALLOW)
    }

    fun onSkip() {
        continueWithNextStep()
        commonTracker.trackEvent(EventName.NOTIFICATION_PERMISSION_SKIP)
    }

    /**
     * This does not call continueWithNextStep, so the step stays on screen until one of the
     * outcome handlers runs.
     */
    fun onTurnOnNotificationRequest() {
        commonTracker.trackEvent(EventName.NOTIFICATION_PERMISSION_TURN_ON)
        // The value is Unit because observers react to the emission itself, not to any data.
        _onPermissionRequested.value = Unit
    }

    fun onViewCreated() {
        commonTracker.trackView(ViewName.MESSAGE_NOTIFICATION_PERMISSION)
    }
}

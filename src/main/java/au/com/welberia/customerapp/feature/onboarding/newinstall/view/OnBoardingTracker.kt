/*
 * Turns an onboarding message into tracking calls: close and primary-action taps become events,
 * and page display becomes a view, each using a name carried by the message. A null message or a
 * null name sends nothing.
 */
package au.com.welberia.customerapp.feature.onboarding.newinstall.view

import au.com.welberia.customerapp.model.OnboardingMessage
import au.com.welberia.customerapp.util.TrackingHandler

internal class OnBoardingTracker(private val tracker: TrackingHandler) {

    fun trackCloseActionEvent(message: OnboardingMessage?) {
        message?.closeEventName?.let { tracker.trackEvent(it) }
    }

    fun trackMessageView(message: OnboardingMessage?) {
        message?.trackViewName?.let { tracker.trackView(it) }
    }

    fun trackPrimaryActionEvent(message: OnboardingMessage?) {
        message?.primaryActionEventName?.let { tracker.trackEvent(it) }
    }
}

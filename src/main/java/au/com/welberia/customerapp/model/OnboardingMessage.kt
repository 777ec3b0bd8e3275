/*
 * Describes one onboarding message by resource ids for heading, body and optional animation, plus
 * optional tracking names; includeInAppUpgradeOnBoarding defaults to true.
 */
package au.com.welberia.customerapp.model

import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

data class OnboardingMessage(
    val headingTextResId: Int,
    val bodyTextResId: Int,
    val animationResId: Int? = null,
    val featureIntroducedIn: String? = null,
    val includeInAppUpgradeOnBoarding: Boolean = true,
    val trackViewName: ViewName? = null,
    val primaryActionEventName: EventName? = null,
    val closeEventName: EventName? = null
)

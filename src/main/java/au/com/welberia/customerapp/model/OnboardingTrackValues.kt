/*
 * Holds the view name and the get-started and close event names for onboarding tracking.
 */
package au.com.welberia.customerapp.model

import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

data class OnboardingTrackValues(
    val viewName: ViewName,
    val getStartedEventName: EventName,
    val closeEventName: EventName
)

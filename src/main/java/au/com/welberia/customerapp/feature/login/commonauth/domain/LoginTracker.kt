package au.com.welberia.customerapp.feature.login.commonauth.domain

import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

/**
 * The interface responsible for tracking the login journey.
 */
interface LoginTracker {
    /**
     * Initiates an analytics event tracking call for a login analytics operation.
     */
    fun trackEvent(eventName: EventName)

    /**
     * Initiates an analytics view tracking call for a login analytics operation.
     */
    fun trackView(viewName: ViewName)
}

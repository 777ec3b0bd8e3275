package au.com.welberia.customerapp.service.tracking

import androidx.annotation.Keep

/**
 * The interface defines the base contract for the tracking service. A tracking service will be any service that performs
 * tracking of events through some tool.
 */
@Keep
interface EventTracker {

    /**
     * The core method for allowing an event to be tracked by a tracking service. This will represent any type of event,
     * screen, app, etc. The [EventName] will perform the classification of the event and allow for the tracking
     * solution to perform the tracking.
     *
     * @param eventName The event name of the event being tracked
     */
    fun trackEvent(eventName: EventName)

    /**
     * Performs the tracking of an event given by its raw name.
     *
     * @param eventName The name of the event to be tracked.
     */
    fun trackEvent(eventName: String)
}

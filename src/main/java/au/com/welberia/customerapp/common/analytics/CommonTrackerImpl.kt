/*
 * Sends analytics events and views to the tracking service, and records contact-history actions
 * and outcomes, without blocking the caller. Every public method hands its work to safeLaunch,
 * which starts a coroutine on analyticScope and discards any exception the work throws. Tracking
 * objects go through processTrackingObject, which turns each into an event or view tag carrying
 * extra data, then through the private track to trackingService. The entity methods handle two
 * independent parts: an optional tracking object and an optional contact-history action name.
 */
package au.com.welberia.customerapp.common.analytics

import kotlinx.coroutines.CoroutineScope
import au.com.welberia.customerapp.common.util.addExtraData
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity
import au.com.welberia.customerapp.core.datamodels.tracking.TrackableEntity
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.datamodels.tracking.TrackingEventType
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.TrackingService
import au.com.welberia.customerapp.service.tracking.TrackingTag
import au.com.welberia.customerapp.service.tracking.ViewName
import kotlinx.coroutines.launch

/**
 * The scope comes from the caller, so every launched tracking call lives as long as that scope
 * does, and cancelling it stops sends that have not yet run.
 */
internal class CommonTrackerImpl(
    private val trackingService: TrackingService,
    private val contactHistoryManager: ContactHistoryManager,
    override val analyticScope: CoroutineScope
) : CommonTracker, Analytics {
    override fun trackContactHistoryAction(contactHistoryAction: ContactHistoryAction) {
        safeLaunch {
            contactHistoryManager.recordAction(contactHistoryAction.name)
        }
    }

    override fun trackEvent(eventName: EventName) {
        safeLaunch {
            track(TrackingTag.createEvent(eventName))
        }
    }

    override fun trackView(viewName: ViewName) {
        safeLaunch {
            track(TrackingTag.createView(viewName))
        }
    }

    override fun track(tracking: Tracking) {
        safeLaunch {
            processTrackingObject(tracking)
        }
    }

    override fun trackContactHistoryAction(
        contactHistoryAction: ContactHistoryAction,
        params: Map<String, String>
    ) {
        safeLaunch {
            contactHistoryManager.recordAction(contactHistoryAction.name, params)
        }
    }

    override fun trackEvent(event: String) {
        safeLaunch {
            track(TrackingTag.createEvent(event))
        }
    }

    override fun trackView(view: String) {
        safeLaunch {
            track(TrackingTag.createView(view))
        }
    }

    /**
     * This launches again even when already inside a safeLaunch block, so the service call runs as
     * its own coroutine on analyticScope and any failure there is swallowed without affecting the
     * calling block.
     */
    private fun track(trackingTag: TrackingTag) {
        safeLaunch {
            trackingService.track(trackingTag)
        }
    }

    /**
     * Tracks the Tracking Object
     * @param tracking Tracking Object
     */
    internal fun processTrackingObject(tracking: Tracking) {
        // Only EVENT produces an event tag, and every other type becomes a view tag. In both cases
        // tracking.value names the tag and tracking.data is attached as extra data.
        val trackingTag = if (tracking.type == TrackingEventType.EVENT) {
            val trackingTag = TrackingTag.createEvent(EventName(tracking.value))
            trackingTag.addExtraData(tracking.data)
            trackingTag
        } else {
            val trackingTag = TrackingTag.createView(ViewName(tracking.value))
            trackingTag.addExtraData(tracking.data)
            trackingTag
        }

        track(trackingTag)
    }

    // Failures inside the block are captured and ignored
    private fun safeLaunch(block: suspend CoroutineScope.() -> Unit) {
        analyticScope.launch {
            // The runCatching result is dropped, so no caller ever learns whether the block
            // failed.
            runCatching {
                block()
            }
        }
    }

    override fun trackAction(action: Action) {
        safeLaunch {
            // A null tracking object skips only this step. The contact action is still recorded
            // whenever fromValueSafe resolves it, and a null from fromValueSafe skips only that
            // step.
            action.tracking?.let {
                processTrackingObject(it)
            }
            ContactHistoryAction.fromValueSafe(action.contact_action)?.also {
                trackContactHistoryAction(it)
            }
        }
    }

    override fun trackErrorViewOkEvent(appException: AppException) {
        safeLaunch {
            // Only TimeoutException maps to ERROR_TIMEOUT_OK, and every other AppException subtype
            // reports ERROR_SERVICE_OK.
            if (appException is AppException.TimeoutException) {
                trackEvent(EventName.ERROR_TIMEOUT_OK)
            } else {
                trackEvent(EventName.ERROR_SERVICE_OK)
            }
        }
    }

    override fun trackGenericEntity(genericEntity: GenericEntity) {
        safeLaunch {
            // The raw tracking_event string becomes the event name with no extra data attached,
            // unlike Tracking objects, which carry their data onto the tag.
            genericEntity.tracking_event?.let {
                track(TrackingTag.createEvent(EventName(it)))
            }

            ContactHistoryAction.fromValueSafe(genericEntity.contact_action)?.also {
                trackContactHistoryAction(it)
            }
        }
    }

    override fun trackOutcome(contactHistoryOutcome: ContactHistoryOutcome) {
        safeLaunch {
            // Outcomes go straight to the contact-history manager and never reach trackingService.
            contactHistoryManager.recordOutcome(contactHistoryOutcome)
        }
    }

    override fun trackTrackableEntity(trackableEntity: TrackableEntity) {
        safeLaunch {
            trackableEntity.tracking?.let {
                processTrackingObject(it)
            }

            ContactHistoryAction.fromValueSafe(trackableEntity.contact_action)?.also {
                trackContactHistoryAction(it)
            }
        }
    }

    /**
     * This does the same work as track(Tracking): both launch processTrackingObject with the given
     * object.
     */
    override fun trackTracking(tracking: Tracking) {
        safeLaunch {
            processTrackingObject(tracking)
        }
    }
}

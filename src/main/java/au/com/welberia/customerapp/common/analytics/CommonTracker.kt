/*
 * Declares the analytics contract the app reports through: contact-history actions with optional
 * string parameters, actions, entities, tracking records, outcomes and error views. It also
 * exposes a coroutine scope where implementations can launch tracking work.
 */
package au.com.welberia.customerapp.common.analytics

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity
import au.com.welberia.customerapp.core.datamodels.tracking.TrackableEntity
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import kotlinx.coroutines.CoroutineScope

interface CommonTracker {
    fun trackContactHistoryAction(
        contactHistoryAction: ContactHistoryAction
    )

    /**
     * Same as the single-argument form, but carries extra string key-value pairs with the action.
     */
    fun trackContactHistoryAction(
        contactHistoryAction: ContactHistoryAction,
        params: Map<String, String>
    )

    @Deprecated("Deprecated")
    fun trackEvent(eventName: EventName)
    @Deprecated("Deprecated")
    fun trackView(viewName: ViewName)

    fun trackAction(action: Action)
    fun trackTrackableEntity(trackableEntity: TrackableEntity)
    fun trackGenericEntity(genericEntity: GenericEntity)
    fun trackTracking(tracking: Tracking)

    fun trackOutcome(contactHistoryOutcome: ContactHistoryOutcome)

    fun trackErrorViewOkEvent(appException: AppException)

    /**
     * Scope for asynchronous tracking work; PolicyTracker launches its repository lookups here.
     */
    val analyticScope: CoroutineScope
}

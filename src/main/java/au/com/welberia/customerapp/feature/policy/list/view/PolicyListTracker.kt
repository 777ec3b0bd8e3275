/*
 * Turns list-neutral tracking keys into concrete view, event and contact-history names, based on
 * the list type fixed at construction, and reports them through TrackingHandler. Each public
 * method picks a lookup map by list type and does nothing when the key has no entry. Views and
 * events use the active maps only for ACTIVE, so every other type, ACTIVE_FOR_PAYMENTS included,
 * uses the cancelled maps. Actions are reported only for CANCELLED.
 */
package au.com.welberia.customerapp.feature.policy.list.view

import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.list.view.PolicyListTracker.PolicyListAction.POLICIES_LIST_ACTION
import au.com.welberia.customerapp.feature.policy.list.view.PolicyListTracker.PolicyListEventName.POLICIES_LIST_ACTION_TAPPED
import au.com.welberia.customerapp.feature.policy.list.view.PolicyListTracker.PolicyListEventName.POLICIES_LIST_CARD_TAPPED
import au.com.welberia.customerapp.feature.policy.list.view.PolicyListTracker.PolicyListViewName.POLICIES_LIST_EMPTY
import au.com.welberia.customerapp.feature.policy.list.view.PolicyListTracker.PolicyListViewName.POLICIES_LIST_ERROR
import au.com.welberia.customerapp.feature.policy.list.view.PolicyListTracker.PolicyListViewName.POLICIES_LIST_VIEW
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

/**
 * [PolicyListTracker] manages the tracking data related to a policy list
 * Policy list can be of type Active or Cancelled
 */
class PolicyListTracker(val policiesListType: PoliciesListType) : TrackingHandler() {

    /**
     * The maps are lazy, so each one is built on first lookup and then reused for the tracker's
     * lifetime.
     */
    private val activePoliciesViewTag: Map<PolicyListViewName, ViewName> by lazy {
        mapOf(
            POLICIES_LIST_VIEW to ViewName.POLICIES_VIEW_ALL,
            POLICIES_LIST_ERROR to ViewName.POLICIES_VIEW_ALL_ERROR
        )
    }

    /**
     * This is the only view map with an EMPTY entry, so an empty-list view is reported only when
     * the cancelled map is chosen.
     */
    private val cancelledPoliciesViewTag: Map<PolicyListViewName, ViewName> by lazy {
        mapOf(
            POLICIES_LIST_VIEW to ViewName.POLICIES_CANCELLED,
            POLICIES_LIST_ERROR to ViewName.POLICIES_CANCELLED_ERROR,
            POLICIES_LIST_EMPTY to ViewName.POLICIES_CANCELLED_EMPTY
        )
    }

    /**
     * Holds only ACTION_TAPPED, so a card tap on an ACTIVE list finds no entry and sends nothing.
     */
    private val activePoliciesEvent: Map<PolicyListEventName, EventName> by lazy {
        mapOf(
            POLICIES_LIST_ACTION_TAPPED to EventName.VIEW_ALL_POLICIES_CANCELLED_POLICIES
        )
    }

    /**
     * Holds only CARD_TAPPED. A card tap on a CANCELLED list is reported as
     * CANCELLED_POLICIES_POLICY, while ACTION_TAPPED on that list sends nothing.
     */
    private val cancelledPoliciesEvent: Map<PolicyListEventName, EventName> by lazy {
        mapOf(
            POLICIES_LIST_CARD_TAPPED to EventName.CANCELLED_POLICIES_POLICY
        )
    }

    private val cancelledPoliciesAction: Map<PolicyListAction, ContactHistoryAction> by lazy {
        mapOf(
            POLICIES_LIST_ACTION to ContactHistoryAction.VIEW_CANCELLED_POLICIES
        )
    }

    /**
     * Track an action for a policy list; only cancelled lists track actions
     */
    fun trackPoliciesAction(action: PolicyListAction) {
        if (policiesListType == PoliciesListType.CANCELLED) {
            trackCancelledPoliciesActions(action)
        }
    }

    /**
     * Actions that track cancelled policies
     */
    private fun trackCancelledPoliciesActions(action: PolicyListAction) {
        // A key with no entry sends nothing; currently the one enum value always has an entry.
        val trackingAction = cancelledPoliciesAction[action]
        if (trackingAction != null) trackAction(trackingAction)
    }

    /**
     * Track an event for typical active/cancelled policy clicks
     */
    fun trackPoliciesEvent(eventName: PolicyListEventName) {
        // Any type other than ACTIVE, ACTIVE_FOR_PAYMENTS included, selects
        // cancelledPoliciesEvent.
        val tag = if (policiesListType == PoliciesListType.ACTIVE) activePoliciesEvent else cancelledPoliciesEvent
        val trackingEvent = tag[eventName]
        if (trackingEvent != null) trackEvent(trackingEvent)
    }

    /**
     * Screen tracking
     */
    fun trackPoliciesView(viewName: PolicyListViewName) {
        // Example: POLICIES_LIST_EMPTY on an ACTIVE list finds no entry in activePoliciesViewTag,
        // so trackView is not called; on a CANCELLED list it reports POLICIES_CANCELLED_EMPTY.
        val tag = if (policiesListType == PoliciesListType.ACTIVE) activePoliciesViewTag else cancelledPoliciesViewTag
        val view = tag[viewName]
        if (view != null) trackView(view)
    }

    /**
     * Enum of actions for active/cancelled policies
     */
    enum class PolicyListAction {
        POLICIES_LIST_ACTION,
    }

    /**
     * Events for active/cancelled policies
     */
    enum class PolicyListEventName {
        POLICIES_LIST_CARD_TAPPED,
        POLICIES_LIST_ACTION_TAPPED
    }

    /**
     * Screens for active/cancelled policies
     */
    enum class PolicyListViewName {
        POLICIES_LIST_VIEW,
        POLICIES_LIST_ERROR,
        /**
         * Only cancelledPoliciesViewTag maps this value.
         */
        POLICIES_LIST_EMPTY
    }
}

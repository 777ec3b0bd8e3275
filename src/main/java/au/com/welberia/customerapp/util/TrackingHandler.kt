package au.com.welberia.customerapp.util

import au.com.welberia.customerapp.common.util.addExtraData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.core.datamodels.policy.DataBasePolicy
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.datamodels.tracking.TrackingEventType
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessData
import au.com.welberia.customerapp.feature.policy.details.tab.domain.model.PolicyDetailsTab
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.exception.HandledExceptionParams
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.EventTracker
import au.com.welberia.customerapp.service.tracking.KeyName
import au.com.welberia.customerapp.service.tracking.TrackingService
import au.com.welberia.customerapp.service.tracking.TrackingTag
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.service.user.UserManager

import com.newrelic.agent.android.NewRelic

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The handler for application tracking.
 * @property trackingService The tracking service implementation.
 */
open class TrackingHandler : EventTracker, KoinComponent {

    /**
     * Dependencies are resolved lazily through Koin, so they are only looked up the first time
     * they are used.
     */
    private val trackingService : TrackingService by inject()

    private val contactHistoryManager : ContactHistoryManager by inject()

    private val userManager: UserManager by inject()

    /**
     * Handle the generic entity for tracking.
     * @param genericEntity: The generic entity that contains tracking data to be interpreted.
     */
    fun handleEvent(genericEntity: GenericEntity?) {
        // Only tracking_event is read here; contact_action is ignored, unlike handleView and
        // handleAction.
        genericEntity?.tracking_event?.let { eventName -> track(TrackingTag.createEvent(eventName)) }
    }

    /**
     * Handle the generic entity for tracking.
     * @param genericEntity: The generic entity that contains tracking data to be interpreted.
     * @param productIdentifier: The product identifier, if available.
     */
    @Deprecated("Use the domain model overload instead.")
    fun handleView(genericEntity : GenericEntity?, productIdentifier: String? = null) {
        // The view tag and the contact action are handled separately, so either can be recorded
        // without the other.
        genericEntity?.tracking_view?.let { viewName ->
            val tag = TrackingTag.createView(ViewName(viewName))
            // The product identifier is only attached when present, so a null key never produces
            // an "eVar22=null" value.
            productIdentifier?.let { key -> tag.addData(KeyName.ADOBE_PRODUCT_IDENTIFIER, buildPolicyTrackingValue(key)) }
            track(tag)
        }

        genericEntity?.contact_action?.let { id -> trackAction(id) }
    }

    @Deprecated("Use the domain model overload instead.")
    private fun buildPolicyTrackingValue(policy : DataBasePolicy) : String {
        return buildPolicyTrackingValue(policy.policy_number)
    }

    private fun buildPolicyTrackingValue(policy : Policy) : String {
        return buildPolicyTrackingValue(policy.policyNumber)
    }

    private fun buildPolicyTrackingValue(id : String?) : String {
        // Only the last slot carries data: the four leading fields are left empty and the id goes
        // into eVar22. For id "P123" the value is ";product-undefined;;;;eVar22=P123". A null id
        // is interpolated as the text "null", not dropped.
        return ";product-undefined;;;;eVar22=${id}"
    }

    /**
     * Track the specified event with the specified tag.
     * @param trackingTag The tracking tag.
     */

    open fun track(trackingTag: TrackingTag) {
        // Every tag-based path ends here, so overriding this method in a subclass catches all tag
        // tracking apart from the policy overloads of track, which call the service directly.
        trackingService.track(trackingTag)
    }

    /**
     * Track the specified event with the specified tag and the policy data.
     * @param trackingTag The tracking tag.
     * @param policy The policy data.
     */

    @Deprecated("Use the domain model overload instead.")
    fun track(trackingTag: TrackingTag, policy: DataBasePolicy) {
        // The three policy fields are added to the caller's tag, so the passed tag is changed by
        // this call.
        trackingTag.addData(KeyName.ADOBE_RISK_LABEL, policy.risk_type)
        trackingTag.addData(KeyName.ADOBE_PRODUCT_IDENTIFIER, buildPolicyTrackingValue(policy))
        trackingTag.addData(KeyName.ADOBE_PAYMENT_METHOD, policy.billing_plan)
        // This sends straight to the service, bypassing the open track(TrackingTag), so an
        // override of that method does not see policy-tagged events.
        trackingService.track(trackingTag)
    }

    /**
     * Track the specified event with the specified tag and the policy domain model data.
     * @param trackingTag The tracking tag.
     * @param policy The policy data.
     */

    fun track(trackingTag: TrackingTag, policy: Policy) {
        trackingTag.addData(KeyName.ADOBE_RISK_LABEL, policy.riskType)
        trackingTag.addData(KeyName.ADOBE_PRODUCT_IDENTIFIER, buildPolicyTrackingValue(policy))
        trackingTag.addData(KeyName.ADOBE_PAYMENT_METHOD, policy.billingPlan)
        // This also bypasses the open track(TrackingTag), for the same reason as the
        // DataBasePolicy overload.
        trackingService.track(trackingTag)
    }

    /**
     * Track the specified event [eventName] and relevant data in [claim] .
     */
    fun trackEvent(eventName: EventName, claim: Claim) {
        val tag = TrackingTag.createEvent(eventName)
        // The risk label is added only when the claim has one; otherwise the event is sent without
        // it.
        claim.riskType?.let { riskLabel -> tag.addData(KeyName.ADOBE_RISK_LABEL, riskLabel) }
        track(tag)
    }

    /**
     * Track the specified view [viewName].
     */

    open fun trackView(viewName: ViewName) {
        track(TrackingTag.createView(viewName))
    }

    /**
     * Track the specified event [eventName].
     */

    override fun trackEvent(eventName: EventName) {
        track(TrackingTag.createEvent(eventName))
    }

    /**
     * Track the specified event [eventName].
     */

    override fun trackEvent(eventName: String) {
        track(TrackingTag.createEvent(eventName))
    }

    /**
     * Track the specified event [eventName] with the specified [policy].
     */
    @Deprecated("Use the domain model overload instead.")
    fun trackEvent(eventName: EventName, policy: DataBasePolicy) {
        track(TrackingTag.createEvent(eventName), policy)
    }

    /**
     * Track the specified event [eventName] with the specified [policy].
     */
    fun trackEvent(eventName: EventName, policy: Policy) {
        track(TrackingTag.createEvent(eventName), policy)
    }

    /**
     * Track the specified view [viewName].
     */

    fun trackView(viewName: ViewName, productIdentifier: String?, marketingId: String?) {
        val tag = TrackingTag.createView(viewName)
        // Unlike the other view overloads, the product identifier is always added here, even when
        // null, so the tag can carry "eVar22=null".
        tag.addData(KeyName.ADOBE_PRODUCT_IDENTIFIER, buildPolicyTrackingValue(productIdentifier))
        // The marketing id is added only when it is not null.
        marketingId?.let { trackingTag -> tag.addData(KeyName.ADOBE_MARKETING_ID, trackingTag) }
        track(tag)
    }

    /**
     * Track the specified view [viewName].
     */

    fun trackView(viewName: String, marketingId: String?) {
        val tag = TrackingTag.createView(viewName)
        marketingId?.let { trackingTag -> tag.addData(KeyName.ADOBE_MARKETING_ID, trackingTag) }
        track(tag)
    }

    open fun trackAction(contactHistoryAction: String) {
        contactHistoryManager.recordAction(contactHistoryAction)
    }

    /**
     * Track the specified action [contactHistoryAction]
     */
    open fun trackAction(contactHistoryAction: ContactHistoryAction) {
        contactHistoryManager.recordAction(contactHistoryAction)
    }

    /**
     * Track the specified action [contactHistoryAction]
     */
    @Deprecated("Use the domain model overload instead.")
    fun trackAction(contactHistoryAction: String, policy: DataBasePolicy) {
        // Optional fields are replaced with empty strings so that every token key is always
        // present in the map sent to contact history. This overload sends no RISK_TYPE token,
        // unlike the Policy overload.
        val idTokens = mapOf(
            "BRAND" to policy.brand,
            "PRODUCT_TYPE" to policy.policy_type,
            "PRODUCT_DESC" to (policy.description ?: ""),
            "POLICY_NUMBER" to policy.policy_number,
            "POLICY_STATE" to (policy.state ?: ""))

        trackAction(contactHistoryAction, idTokens)
    }

    /**
     * Track the specified outcome [contactHistoryOutcome]
     */
    fun trackOutcome(contactHistoryOutcome: ContactHistoryOutcome) {
        contactHistoryManager.recordOutcome(contactHistoryOutcome)
    }

    /**
     * Track the specified action [contactHistoryAction]
     */
    fun trackAction(contactHistoryAction: ContactHistoryAction, parameters: Map<String, String>) {
        contactHistoryManager.recordAction(contactHistoryAction, parameters)
    }

    /**
     * Track the specified action [contactHistoryAction]
     */
    fun trackAction(contactHistoryAction: String, parameters: Map<String, String>) {
        contactHistoryManager.recordAction(contactHistoryAction, parameters)
    }

    /**
     * Track the specified action [contactHistoryAction]
     */
    @Deprecated("Use the domain model overload instead.")
    fun trackAction(contactHistoryAction: ContactHistoryAction, policy: DataBasePolicy) {
        // The enum name is used as the action string so that the policy tokens are built in one
        // place.
        trackAction(contactHistoryAction.name, policy)
    }

    /**
     * Track the specified action [contactHistoryAction]
     */
    fun trackAction(contactHistoryAction: ContactHistoryAction, policy: Policy) {
        trackAction(contactHistoryAction.name, policy)
    }

    /**
     * Track the specified action [contactHistoryAction]
     */
    fun trackAction(contactHistoryAction: String, policy: Policy) {
        // Same token set as the DataBasePolicy overload, plus RISK_TYPE, with null optional fields
        // sent as empty strings.
        val idTokens = mapOf(
            "BRAND" to policy.brand,
            "PRODUCT_TYPE" to policy.policyType,
            "PRODUCT_DESC" to (policy.description ?: ""),
            "RISK_TYPE" to (policy.riskType ?: ""),
            "POLICY_NUMBER" to policy.policyNumber,
            "POLICY_STATE" to (policy.state ?: ""))

        trackAction(contactHistoryAction, idTokens)
    }

    /**
     * Handle the generic entity for tracking.
     * @param genericEntity: The generic entity that contains tracking data to be interpreted.
     */
    open fun handleAction(genericEntity: GenericEntity?) {
        // Action and Message carry a structured Tracking object, so they are routed through
        // processTrackingObject and their tracking_event field is never read. Other entities fall
        // back to tracking_event, wrapped as an EventName.
        when (genericEntity) {
            is Action ->
                processTrackingObject(genericEntity.tracking)
            is Message ->
                processTrackingObject(genericEntity.tracking)
            else ->
                genericEntity?.tracking_event?.let { eventName -> track(TrackingTag.createEvent(EventName(eventName))) }
        }

        // The contact history action is recorded independently of the tag branch above, so an
        // entity with no tracking data can still record an action.
        genericEntity?.contact_action?.let { id -> trackAction(id) }
    }

    /**
     * Track the specified tracking object.
     * @param tracking: The tracking object to be interpreted.
     */
    open fun handleTracking(tracking: Tracking?) {
        processTrackingObject(tracking)
    }

    fun processTrackingObject(tracking: Tracking?) {
        val tag = tracking?.let {
            // Any type other than EVENT, including a future enum value, is tracked as a view.
            if(it.type == TrackingEventType.EVENT){
                // Extra data is copied onto the tag before it is sent, so track always sees the
                // complete tag.
                TrackingTag.createEvent(EventName(it.value)).also { eventTag -> eventTag.addExtraData(tracking.data) }
            }else {
               TrackingTag.createView(ViewName(it.value)).also { viewTag -> viewTag.addExtraData(tracking.data) }
            }
        }
        // A null tracking object produces no tag and nothing is sent.
        tag?.let { track(it) }
    }

    /**
     * Handle the policy details tab for tracking.
     * @param genericEntity: The tab that contains tracking data to be interpreted.
     * @param productIdentifier: The product identifier, if available.
     */
    fun handleView(genericEntity : PolicyDetailsTab?, productIdentifier: String? = null) {
        genericEntity?.trackingView?.let { viewName ->
            val tag = TrackingTag.createView(ViewName(viewName))
            productIdentifier?.let { key -> tag.addData(KeyName.ADOBE_PRODUCT_IDENTIFIER, buildPolicyTrackingValue(key)) }
            track(tag)
        }

        genericEntity?.contactAction?.let { id -> trackAction(id) }
    }

    /**
     * Handle the driver excess data for tracking.
     * @param genericEntity: The data that contains tracking data to be interpreted.
     * @param productIdentifier: The product identifier, if available.
     */
    fun handleView(genericEntity : DriverExcessData?, productIdentifier: String? = null) {
        genericEntity?.trackingView?.let { viewName ->
            val tag = TrackingTag.createView(ViewName(viewName))
            productIdentifier?.let { key -> tag.addData(KeyName.ADOBE_PRODUCT_IDENTIFIER, buildPolicyTrackingValue(key)) }
            track(tag)
        }

        genericEntity?.contactAction?.let { id -> trackAction(id) }
    }

    fun trackException(ex: Exception) {
        // The customer id is attached only when customer details and the id are both available;
        // otherwise the exception is recorded with an empty parameter map.
        val parameters: Map<String, Any> = userManager.customerDetails?.customerId
            ?.let { customerId -> mapOf(HandledExceptionParams.CUSTOMER_ID.customerId to customerId) }
            ?: emptyMap()
        NewRelic.recordHandledException(ex, parameters)
    }
}

/*
 * Turns generic claim-list tracking requests into the view, event and contact-history action names
 * of either the open or the finalised list, as set by claimListType. Each track method picks the
 * map for that list type, looks up the key and calls the inherited TrackingHandler method only
 * when a name is found. Keys with no mapping are skipped without any tracking call.
 * updateMakeClaimEvent instead rewrites a passed AppAction's make-claim tracking name in place.
 */
package au.com.welberia.customerapp.feature.claims.list.view

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.core.datamodels.tracking.TrackingEventType
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

/**
 * Claims list tracker implementation
 */
class ClaimListTracker(
    val claimListType: ClaimListType
) : TrackingHandler() {

    /**
     * Maps are built lazily on first lookup, and claimListType cannot change, so the maps for the
     * other list type are never built.
     */
    private val openClaimsViewTag by lazy {
        mapOf(
            ClaimListViewName.CLAIM_LIST_VIEW to ViewName.CLAIMS_OPEN,
            ClaimListViewName.CLAIM_LIST_EMPTY to ViewName.CLAIMS_OPEN_EMPTY
        )
    }

    private val finalisedClaimsViewTag by lazy {
        mapOf(
            ClaimListViewName.CLAIM_LIST_VIEW to ViewName.CLAIMS_FINALISED,
            ClaimListViewName.CLAIM_LIST_EMPTY to ViewName.CLAIMS_FINALISED_EMPTY
        )
    }

    private val openClaimsEvent by lazy {
        mapOf(
            ClaimListEventName.CLAIM_LIST_CARD_TAPPED to EventName.CLAIMS_OPEN_CLAIM,
            ClaimListEventName.CLAIM_SEGMENT_CLICKED to EventName.CLAIMS_OPEN_SEGMENT
        )
    }

    /**
     * Only the card tap is mapped, so a segment click passed with a draft claim finds no name and
     * is not tracked.
     */
    private val openDraftClaimEvent by lazy {
        mapOf(
            ClaimListEventName.CLAIM_LIST_CARD_TAPPED to EventName.CLAIMS_OPEN_DRAFT_CLAIM
        )
    }

    private val finalisedClaimsEvent by lazy {
        mapOf(
            ClaimListEventName.CLAIM_LIST_CARD_TAPPED to EventName.CLAIMS_FINALISED_CLAIM,
            ClaimListEventName.CLAIM_SEGMENT_CLICKED to EventName.CLAIMS_FINALISED_SEGMENT
        )
    }

    private val openClaimsAction by lazy {
        mapOf(
            ClaimListAction.CLAIM_LIST_ACTION to ContactHistoryAction.VIEW_OPEN_CLAIMS
        )
    }

    private val finalisedClaimsAction by lazy {
        mapOf(
            ClaimListAction.CLAIM_LIST_ACTION to ContactHistoryAction.VIEW_FINALISED_CLAIMS
        )
    }

    fun trackClaimsAction(action: ClaimListAction) {
        // Any type other than OPEN uses the finalised maps.
        val tabClicksAction = if (claimListType == ClaimListType.OPEN) {
            openClaimsAction
        } else {
            finalisedClaimsAction
        }

        tabClicksAction[action]?.also {
            trackAction(it)
        }
    }

    /**
     * Example: on an OPEN list, CLAIM_LIST_CARD_TAPPED with a draft claim gives
     * CLAIMS_OPEN_DRAFT_CLAIM, while the same tap on a finalised list ignores the draft flag and
     * gives CLAIMS_FINALISED_CLAIM.
     */
    fun trackClaimsEvent(claimEventName: ClaimListEventName, claim: Claim? = null) {
        val eventName = if (claimListType == ClaimListType.OPEN) {
            // A null claim is not equal to true, so it uses the ordinary open map.
            if (claim?.isDraft() == true) {
                openDraftClaimEvent
            } else {
                openClaimsEvent
            }
        } else {
            finalisedClaimsEvent
        }[claimEventName]
        eventName?.also {
            // The claim goes to the trackEvent overload only when one was given.
            if (claim != null) {
                trackEvent(it, claim)
            } else {
                trackEvent(it)
            }
        }
    }

    fun trackClaimsView(viewName: ClaimListViewName) {
        val tabClicksViewTag = if (claimListType == ClaimListType.OPEN) {
            openClaimsViewTag
        } else {
            finalisedClaimsViewTag
        }
        tabClicksViewTag[viewName]?.also {
            trackView(it)
        }
    }

    fun updateMakeClaimEvent(makeClaimAction: AppAction) {
        // Only actions already tagged as an EVENT with one of these three make-claim names are
        // changed. A null tracking block fails the type check and is left as is.
        if (makeClaimAction.action.tracking?.type == TrackingEventType.EVENT &&
            makeClaimAction.action.tracking?.value in listOf(
                EventName.CLAIMS_FINALISED_MAKE_CLAIM.name,
                EventName.CLAIMS_OPEN_MAKE_CLAIM.name,
                EventName.CLAIMS_UNIFIED_MAKE_A_CLAIM.name
            )
        ) {
            // The unified name is replaced too, so CLAIMS_UNIFIED_MAKE_A_CLAIM on a finalised list
            // becomes CLAIMS_FINALISED_MAKE_CLAIM.
            val makeClaimEvent = if (claimListType == ClaimListType.OPEN) {
                EventName.CLAIMS_OPEN_MAKE_CLAIM
            } else {
                EventName.CLAIMS_FINALISED_MAKE_CLAIM
            }
            // Both tracking_event and the tracking value get the same name, which changes the
            // caller's action object.
            makeClaimAction.action.tracking_event = makeClaimEvent.name
            makeClaimAction.action.tracking?.value = makeClaimEvent.name
        }
    }

    /**
     * Claim list view name to be used with tracker.
     */
    @Suppress("EnumNaming")
    enum class ClaimListViewName {
        CLAIM_LIST_VIEW,
        CLAIM_LIST_EMPTY
    }

    @Suppress("EnumNaming")
    enum class ClaimListEventName {
        CLAIM_SEGMENT_CLICKED,
        CLAIM_LIST_CARD_TAPPED
    }

    enum class ClaimListAction {
        CLAIM_LIST_ACTION
    }
}

package au.com.welberia.customerapp.feature.policy.details.common.view

import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.tracking.TrackingTag
import au.com.welberia.customerapp.util.TrackingHandler

/**
 * Tracking handler that attaches the view model's policy to tracked events and actions
 * once that policy has been initialized.
 */
class PolicyDetailsTracker(private val viewModel: PolicyDetailsViewModel) : TrackingHandler() {
    /**
     * Tracks an event, with the policy when it is available
     * @param trackingTag the tag to track
     */
    override fun track(trackingTag: TrackingTag) {
        // The policy is read only after isPolicyInitialized() confirms it, so events fired before
        // loading finishes still go out through the base handler instead of failing.
        if (viewModel.isPolicyInitialized) track(trackingTag, viewModel.policy)
        else super.track(trackingTag)
    }

    /**
     * Tracks a contact history action, with the policy when it is available
     * @param contactHistoryAction the action to track
     */
    override fun trackAction(contactHistoryAction: ContactHistoryAction) {
        // Same guard as track: actions sent before the policy is set fall back to the base handler
        // without policy details.
        if (viewModel.isPolicyInitialized) trackAction(contactHistoryAction, viewModel.policy)
        else super.trackAction(contactHistoryAction)
    }
}

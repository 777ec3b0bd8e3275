package au.com.welberia.customerapp.feature.policy.applink.view

import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsViewModel
import au.com.welberia.customerapp.service.tracking.TrackingTag
import au.com.welberia.customerapp.util.TrackingHandler

/**
 * Implementation of [TrackingHandler] that attaches the policy to tracking calls once the
 * policy has been initialized, and falls back to the default tracking before that.
 */
class PolicyDetailsDynamicDataTracker(private val viewModel: PolicyDetailsViewModel) : TrackingHandler() {
    /**
     * Tracks with the policy when it is initialized, otherwise uses the default tracking.
     */
    override fun track(trackingTag: TrackingTag) {
        // Reading the policy before it is initialized is avoided here, so early events go to the
        // plain tracking without a policy.
        if (viewModel.isPolicyInitialized) {
            track(trackingTag, viewModel.policy)
        } else {
            super.track(trackingTag)
        }
    }

    /**
     * Tracks the action with the policy when it is initialized, otherwise uses the default tracking.
     */
    override fun trackAction(contactHistoryAction: String) {
        // Same guard as track, so actions logged before the policy loads still reach the default
        // handler.
        if (viewModel.isPolicyInitialized) {
            trackAction(contactHistoryAction, viewModel.policy)
        } else {
            super.trackAction(contactHistoryAction)
        }
    }
}

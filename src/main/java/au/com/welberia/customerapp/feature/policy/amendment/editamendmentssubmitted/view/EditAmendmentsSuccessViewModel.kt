/*
 * Records analytics for a successful policy amendment when the ViewModel is created, using the
 * policy id and tracker it is given; after that it holds no other state and exposes no methods.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssubmitted.view

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome

class EditAmendmentsSuccessViewModel(
        private val policyId: String,
        private val tracker: PolicyTracker,
): ViewModel() {

    /**
     * This runs once per instance: the policy-specific VIEW_POLICY_SUCCESS action is recorded
     * first, then the POLICY_UPDATED outcome, which takes no policy id.
     */
    init {
        tracker.trackPolicyContactHistoryAction(policyId, ContactHistoryAction.VIEW_POLICY_SUCCESS)
        tracker.trackOutcome(ContactHistoryOutcome.POLICY_UPDATED)
    }
}

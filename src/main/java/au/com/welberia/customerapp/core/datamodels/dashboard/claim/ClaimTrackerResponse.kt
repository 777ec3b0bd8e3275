package au.com.welberia.customerapp.core.datamodels.dashboard.claim

import com.google.gson.annotations.SerializedName as b_2

/**
 * Response for a claim's tracker. Every field is nullable, so an absent key gives null rather than
 * a failure.
 */
data class ClaimTrackerResponse (

        @b_2("claim_number")
        val claimNumber: String?,

        @b_2("mobile_claim_tracker_offline")
        val mobileClaimTrackerOffline: MobileClaimTrackerOfflineResponse? = null,

        @b_2("tracker_available")
        val trackerAvailable: Boolean?
)

package au.com.welberia.customerapp.core.datamodels.dashboard.claim

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so a JSON key that is missing leaves that field null.
 */
data class ClaimTrackerResponse (

        @SerializedName("claim_number")
        val claimNumber: String?,

        @SerializedName("mobile_claim_tracker_offline")
        val mobileClaimTrackerOffline: MobileClaimTrackerOfflineResponse? = null,

        @SerializedName("tracker_available")
        val trackerAvailable: Boolean?
)

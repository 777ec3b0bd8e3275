package au.com.welberia.customerapp.core.datamodels.rewards.feature

import com.google.gson.annotations.SerializedName

/**
 * Top-level wrapper for the details response; data may be null when absent.
 */
data class FeatureDetailsData(
    @SerializedName("data")
    val data: FeatureData?
)

/*
 * Gson model of one feature entry; each property is bound to its JSON key by @SerializedName.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.feature

import com.google.gson.annotations.SerializedName

data class DataFeature(
    @SerializedName("id")
    val id: Int,
    @SerializedName("cmsFeatureId")
    val cmsFeatureId: String,
    @SerializedName("subscriptionId")
    val subscriptionId: Int?,
    @SerializedName("subscriptionStatus")
    val subscriptionStatus: Boolean,
    @SerializedName("isEligible")
    val isEligible: Boolean
)

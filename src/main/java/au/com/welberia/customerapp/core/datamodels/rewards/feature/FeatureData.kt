/*
 * Gson holder for the nullable list object nested under the response's data field.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.feature

import com.google.gson.annotations.SerializedName

data class FeatureData(
    @SerializedName("list")
    val list: FeatureList?
)

/*
 * Gson-mapped list of pause content entries found under the JSON "items" key.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.pause

import com.google.gson.annotations.SerializedName

data class PauseContentList(
    @SerializedName("items")
    val items: List<Item>
)

/*
 * Gson-mapped wrapper holding the pause content list read from the JSON "list" key.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.pause

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("list")
    val pauseContentList: PauseContentList
)

package au.com.welberia.customerapp.core.datamodels.rewards.pause

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wraps the content list found under the "list" key.
 */
data class Data(
    @b_2("list")
    val pauseContentList: PauseContentList
)

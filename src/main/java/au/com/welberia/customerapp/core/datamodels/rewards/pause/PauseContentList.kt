package au.com.welberia.customerapp.core.datamodels.rewards.pause

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds the items; mapping later reads only the first.
 */
data class PauseContentList(
    @b_2("items")
    val items: List<Item>
)

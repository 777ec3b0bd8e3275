package au.com.welberia.customerapp.core.datamodels.rewards.pause

import v9.b_2

/**
 * Holds the items; mapping later reads only the first.
 */
data class PauseContentList(
    @b_2("items")
    val items: List<Item>
)

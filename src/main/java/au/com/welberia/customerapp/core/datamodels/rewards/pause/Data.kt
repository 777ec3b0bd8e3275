package au.com.welberia.customerapp.core.datamodels.rewards.pause

import v9.b_2

/**
 * Wraps the content list found under the "list" key.
 */
data class Data(
    @b_2("list")
    val pauseContentList: PauseContentList
)

package au.com.welberia.customerapp.core.datamodels.rewards.pause

import com.google.gson.annotations.SerializedName as b_2

/**
 * One pause content entry; all five fields are non-null strings.
 */
data class Item(
    @b_2("cta1")
    val cta1: String,
    @b_2("cta2")
    val cta2: String,
    @b_2("description")
    val description: Description,
    @b_2("header")
    val header: String,
    @b_2("pauseAgreement")
    val pauseAgreement: String
)

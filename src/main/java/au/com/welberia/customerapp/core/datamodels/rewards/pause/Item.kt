package au.com.welberia.customerapp.core.datamodels.rewards.pause

import com.google.gson.annotations.SerializedName

/**
 * One pause content entry; all five fields are non-null strings.
 */
data class Item(
    @SerializedName("cta1")
    val cta1: String,
    @SerializedName("cta2")
    val cta2: String,
    @SerializedName("description")
    val description: Description,
    @SerializedName("header")
    val header: String,
    @SerializedName("pauseAgreement")
    val pauseAgreement: String
)

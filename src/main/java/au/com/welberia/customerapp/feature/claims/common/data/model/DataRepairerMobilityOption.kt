/*
 * A Gson-mapped mobility choice; id and text are non-null in Kotlin, but Gson skips those checks,
 * so missing keys still leave null.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

import com.google.gson.annotations.SerializedName

data class DataRepairerMobilityOption(
    @SerializedName("id")
    val id: DataRepairerMobilityOptionType,
    @SerializedName("text")
    val text: String,
    @SerializedName("description")
    val description: String?
)

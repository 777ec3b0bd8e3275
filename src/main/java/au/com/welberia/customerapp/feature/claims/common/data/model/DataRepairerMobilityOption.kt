package au.com.welberia.customerapp.feature.claims.common.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The id and text are required, while the description may be null.
 */
data class DataRepairerMobilityOption(
    @b_2("id")
    val id: DataRepairerMobilityOptionType,
    @b_2("text")
    val text: String,
    @b_2("description")
    val description: String?
)

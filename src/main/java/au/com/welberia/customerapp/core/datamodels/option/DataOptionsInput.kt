package au.com.welberia.customerapp.core.datamodels.option

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

/**
 * Dates stay unparsed strings and type stays raw text until mapping; the JSON key link_action
 * fills textLink.
 */
data class DataOptionsInput(
    val options: List<DataOptionsInputItem>? = null,
    val label: String? = null,
    val description: String? = null,
    val type: String? = null,
    val required: Boolean? = null,
    val enabled: Boolean? = null,
    @SerializedName("minimum_length")
    val minimumLength: Int? = null,
    @SerializedName("maximum_length")
    val maximumLength: Int? = null,
    @SerializedName("minimum_date")
    val minimumDate: String? = null,
    @SerializedName("maximum_date")
    val maximumDate: String? = null,
    val placeholder: String? = null,
    val value: String? = null,
    val id: String? = null,
    val selected: Boolean? = null,
    val precision: Int? = null,
    val error: String? = null,
    @SerializedName("link_action")
    val textLink: Action? = null
)

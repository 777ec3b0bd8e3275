/*
 * Holds one entry of an excess form's driver details list, parsed by Gson from snake_case JSON
 * keys: condition texts, a total header field and detail fields.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.data.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle a missing key or list.
 */
data class DataDriverExcessDetails(
    @SerializedName("conditions")
    val conditions: List<String>? = null,
    @SerializedName("total_excess_header_field")
    val totalExcessHeaderField: Field? = null,
    @SerializedName("excess_details")
    val excessDetails: List<Field>? = null,
)

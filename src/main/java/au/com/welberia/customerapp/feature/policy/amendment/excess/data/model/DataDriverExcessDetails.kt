package au.com.welberia.customerapp.feature.policy.amendment.excess.data.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property defaults to null, so a response that leaves out any key still builds; callers
 * must handle each list or field being absent.
 */
data class DataDriverExcessDetails(
    @b_2("conditions")
    val conditions: List<String>? = null,
    @b_2("total_excess_header_field")
    val totalExcessHeaderField: Field? = null,
    @b_2("excess_details")
    val excessDetails: List<Field>? = null,
)

/*
 * Models the top-level driver excess response parsed by Gson. It holds a validity flag, an
 * explanation field, the applicable excess fields, and separate named and unnamed driver forms
 * that share the DataDriversExcessForm shape.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.data.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import com.google.gson.annotations.SerializedName

data class DataDriversExcess(
    val valid: Boolean? = null,
    @SerializedName("excess_explained_field")
    val excessExplainedField: Field? = null,
    @SerializedName("applicable_excesses_fields")
    val applicableExcessesFields: List<Field>? = null,
    @SerializedName("named_driver_excess_data")
    val namedDriverExcessData: DataDriversExcessForm? = null,
    @SerializedName("unnamed_driver_excess_data")
    val unnamedDriverExcessData: DataDriversExcessForm? = null,
)

package au.com.welberia.customerapp.feature.policy.amendment.excess.data.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds one form for named drivers and one for unnamed drivers; either may be null. The valid
 * property has no serialized-name annotation, so it is matched by its own name.
 */
data class DataDriversExcess(
    val valid: Boolean? = null,
    @b_2("excess_explained_field")
    val excessExplainedField: Field? = null,
    @b_2("applicable_excesses_fields")
    val applicableExcessesFields: List<Field>? = null,
    @b_2("named_driver_excess_data")
    val namedDriverExcessData: DataDriversExcessForm? = null,
    @b_2("unnamed_driver_excess_data")
    val unnamedDriverExcessData: DataDriversExcessForm? = null,
)

package au.com.welberia.customerapp.feature.policy.amendment.excess.data.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every property defaults to null, so a payload that omits any key still deserializes; readers
 * must handle null for each field, including valid, which the DataValidationModel override leaves
 * unset unless the payload supplies it. JsonName maps the snake_case keys, so renaming a Kotlin
 * property is safe but changing an annotation string breaks parsing.
 */
data class DataExcessAmendments(
    override val valid: Boolean? = null,

    val title: String? = null,

    @JsonName("asset_id")
    val assetId: String? = null,

    @JsonName("tracking")
    val tracking: Tracking? = null,

    @JsonName("display_tracking")
    val displayTracking: Tracking? = null,

    @JsonName("continue_tracking")
    val continueTracking: Tracking? = null,

    @JsonName("excess_header_field")
    val excessHeaderField: Field? = null,

    @JsonName("excess_options")
    val excessOptions: DataOptionsInput? = null,

    @JsonName("excess_explained_field")
    val excessExplainedField: Field? = null,

    @JsonName("applicable_excesses_header_field")
    val applicableExcessesHeaderField: Field? = null,

    @JsonName("applicable_excesses_fields")
    val applicableExcessesFields: List<Field>? = null,

    @JsonName("total_excess_payable_header_field")
    val totalExcessPayableHeader: Field? = null,

    @JsonName("total_excess_payable_description_field")
    val totalExcessPayableDescription: Field? = null,

    @JsonName("total_excess_payable_list")
    val totalExcessPayableList: List<Field>? = null,

) : DataValidationModel

package au.com.welberia.customerapp.feature.policy.amendment.excess.data.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a payload that omits any key still deserializes; readers
 * must handle null for each field, including valid, which the DataValidationModel override leaves
 * unset unless the payload supplies it. SerializedName maps the snake_case keys, so renaming a Kotlin
 * property is safe but changing an annotation string breaks parsing.
 */
data class DataExcessAmendments(
    override val valid: Boolean? = null,

    val title: String? = null,

    @SerializedName("asset_id")
    val assetId: String? = null,

    @SerializedName("tracking")
    val tracking: Tracking? = null,

    @SerializedName("display_tracking")
    val displayTracking: Tracking? = null,

    @SerializedName("continue_tracking")
    val continueTracking: Tracking? = null,

    @SerializedName("excess_header_field")
    val excessHeaderField: Field? = null,

    @SerializedName("excess_options")
    val excessOptions: DataOptionsInput? = null,

    @SerializedName("excess_explained_field")
    val excessExplainedField: Field? = null,

    @SerializedName("applicable_excesses_header_field")
    val applicableExcessesHeaderField: Field? = null,

    @SerializedName("applicable_excesses_fields")
    val applicableExcessesFields: List<Field>? = null,

    @SerializedName("total_excess_payable_header_field")
    val totalExcessPayableHeader: Field? = null,

    @SerializedName("total_excess_payable_description_field")
    val totalExcessPayableDescription: Field? = null,

    @SerializedName("total_excess_payable_list")
    val totalExcessPayableList: List<Field>? = null,

) : DataValidationModel

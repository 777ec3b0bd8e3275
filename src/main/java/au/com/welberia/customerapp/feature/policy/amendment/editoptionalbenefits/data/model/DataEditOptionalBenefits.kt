/*
 * Describes the optional-benefits payload exchanged with the amendments service. Gson's
 * SerializedName maps the snake_case JSON keys onto these Kotlin property names.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.data.model

import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default. Absent JSON keys therefore stay null, and the
 * outgoing mapper can fill in only the check boxes.
 */
data class DataEditOptionalBenefits(
    val valid: Boolean? = null,
    val title: String? = null,
    @SerializedName("asset_id")
    val assetId: String? = null,
    @SerializedName("header_field")
    val headerField: DataAmendmentsHeader? = null,
    @SerializedName("optional_header_field")
    val optionalHeaderField: DataAmendmentsHeader? = null,
    @SerializedName("included_options")
    val includedOptions: List<DataAmendmentsHeader>? = null,
    @SerializedName("options_check_boxes")
    val optionsCheckBoxes: List<DataOptionsInput>? = null,
)

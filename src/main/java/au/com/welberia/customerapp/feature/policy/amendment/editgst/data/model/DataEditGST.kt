/*
 * Holds the edit-GST amendment payload as Gson parses it. @SerializedName maps snake_case JSON
 * keys onto camelCase properties. Every field is nullable and defaults to null, so a key missing
 * from the JSON leaves its property null.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.data.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

/**
 * Overrides valid from DataValidationModel. valid and title carry no annotation, so Gson matches
 * them by their property names.
 */
data class DataEditGST(
    override val valid: Boolean? = null,
    val title: String? = null,
    @SerializedName("display_tracking")
    val displayTracking: Tracking? = null,
    @SerializedName("continue_tracking")
    val continueTracking: Tracking? = null,
    @SerializedName("gst_usage_header_field")
    val gstUsageHeaderField: DataAmendmentsHeader? = null,
    @SerializedName("gst_usage_options")
    val gstUsageOptions: DataOptionsInput? = null,
    @SerializedName("input_tax_credit_input")
    val inputTaxCreditInput: DataOptionsInput? = null,
    @SerializedName("gst_help_text")
    val gstAlert: Alert? = null,
    @SerializedName("success_message")
    val successMessage: DataEditGSTSuccessMessage? = null,
) : DataValidationModel

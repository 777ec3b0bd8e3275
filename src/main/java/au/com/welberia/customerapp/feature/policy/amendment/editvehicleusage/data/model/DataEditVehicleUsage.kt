/*
 * Holds one screen's worth of vehicle-usage amendment content read from JSON with Gson: a title,
 * an asset id, paired header and option inputs for usage type, kilometres, hours, GST, input tax
 * credit and car sharing, plus condition lists, an alert, a conditional message and three tracking
 * entries. Every property is nullable, so a payload that omits a section still parses.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.data.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.message.DataConditionalMessage
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

data class DataEditVehicleUsage(
    override val valid: Boolean? = null,
    val title: String? = null,
    @SerializedName("asset_id") val assetId: String? = null,
    @SerializedName("usage_type_header_field") val usageTypeHeaderField: DataAmendmentsHeader? = null,
    @SerializedName("usage_type_options") val usageTypeOptions: DataOptionsInput? = null,
    @SerializedName("kilometre_usage_header_field") val kilometreUsageHeaderField: DataAmendmentsHeader? = null,
    @SerializedName("kilometre_usage_options") val kilometreUsageOptions: DataOptionsInput? = null,
    @SerializedName("hours_usage_header_field") val hoursUsageHeaderField: DataAmendmentsHeader? = null,
    @SerializedName("hours_usage_input") val hoursUsageInput: DataOptionsInput? = null,
    @SerializedName("gst_help_text") val gstAlert: Alert? = null,
    @SerializedName("gst_usage_header_field") val gstUsageHeaderField: DataAmendmentsHeader? = null,
    @SerializedName("gst_usage_options") val gstUsageOptions: DataOptionsInput? = null,
    @SerializedName("input_tax_credit_header_field") val inputTaxCreditHeaderField: DataAmendmentsHeader? = null,
    @SerializedName("input_tax_credit_input") val inputTaxCreditInput: DataOptionsInput? = null,
    @SerializedName("gst_usage_conditions") val gstUsageConditions: List<String>? = null,
    @SerializedName("hours_usage_conditions") val hoursUsageConditions: List<String>? = null,
    @SerializedName("car_sharing_header_field") val carSharingHeaderField: DataAmendmentsHeader? = null,
    @SerializedName("car_sharing_input") val carSharingInput: DataOptionsInput? = null,
    @SerializedName("car_sharing_information_message") val carSharingInformationMessage: DataConditionalMessage? = null,
    @SerializedName("car_sharing_conditions") val carSharingConditions: List<String>? = null,
    @SerializedName("display_tracking") val displayTracking: Tracking? = null,
    @SerializedName("remove_tracking") val removeTracking: Tracking? = null,
    @SerializedName("continue_tracking") val continueTracking: Tracking? = null
) : DataValidationModel

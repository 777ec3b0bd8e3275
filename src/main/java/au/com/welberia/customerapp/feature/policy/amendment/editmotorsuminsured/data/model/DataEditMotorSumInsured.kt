package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.data.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

/**
 * Data model for Edit Sum Insured UI model
 *
 * @param valid boolean value indicating if the component is in a valid state or not
 * @param title title for the sum insured card
 * @param displayTracking tracking details for the page view interaction analytics
 * @param continueTracking tracking details for the continue button interaction analytics
 * @param header header text above the sum insured options
 * @param sumInput input options for choosing sum insured type
 * @param carValuesHeader information to help user choose the right sum insured type
 * @param agreedValueHeader agreed value attribute keys
 * @param agreedValueInput agreed value input options model with last entry string
 * @param agreedSumCondition selected sum condition value which will determine if the agreed value section is displayed
 */
data class DataEditMotorSumInsured(
    override val valid: Boolean?,
    val title: String? = null,
    @SerializedName("display_tracking")
    val displayTracking: Tracking? = null,
    @SerializedName("continue_tracking")
    val continueTracking: Tracking? = null,
    @SerializedName("header_field")
    val header: DataAmendmentsHeader? = null,
    @SerializedName("sum_options")
    val sumInput: DataOptionsInput? = null,
    @SerializedName("car_values_explained_field")
    val carValuesHeader: Field? = null,
    @SerializedName("agreed_value_label")
    val agreedValueHeader: DataAmendmentsHeader? = null,
    @SerializedName("agreed_value_input")
    val agreedValueInput: DataOptionsInput? = null,
    @SerializedName("agreed_sum_condition")
    val agreedSumCondition: String? = null
) : DataValidationModel

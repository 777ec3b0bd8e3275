/*
 * Describes the add-driver form data read from JSON with Gson. Each input, header, question set,
 * condition list and tracking block sits in its own nullable property, so a key missing from the
 * payload leaves that property null. Wire keys differ from property names and are mapped by
 * @SerializedName: for example, genderInput is read from gender_options and incidentCountInput
 * from incident_count_options. Validity is exposed through the override of valid from
 * DataValidationModel.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model

import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

data class DataAddDriver(
    override val valid: Boolean? = null,
    val title: String? = null,
    @SerializedName("first_name_input")
    val firstNameInput: DataOptionsInput? = null,
    @SerializedName("last_name_input")
    val lastNameInput: DataOptionsInput? = null,
    @SerializedName("date_of_birth_input")
    val dateOfBirthInput: DataOptionsInput? = null,
    @SerializedName("license_age_input")
    val licenseAgeInput: DataOptionsInput? = null,
    @SerializedName("gender_options")
    val genderInput: DataOptionsInput? = null,
    @SerializedName("applicable_excess_header_field")
    val applicableExcessHeader: DataAmendmentsHeader? = null,
    @SerializedName("applicable_excess_field")
    val applicableExcess: DataAmendmentsHeader? = null,
    @SerializedName("driving_offence_header_field")
    val drivingOffenceHeader: DataAmendmentsHeader? = null,
    @SerializedName("driving_offence_options")
    val drivingOffenceInput: DataOptionsInput? = null,
    @SerializedName("driving_offence_questions")
    val drivingOffenceQuestions: DataDrivingOffenceQuestion? = null,
    @SerializedName("incident_header_field")
    val incidentHeader: DataAmendmentsHeader? = null,
    @SerializedName("incident_count_options")
    val incidentCountInput: DataOptionsInput? = null,
    @SerializedName("incident_questions")
    val incidentQuestions: List<DataIncidentQuestion>? = null,
    @SerializedName("licence_conditions")
    val licenseConditions: List<String>? = null,
    @SerializedName("incident_1_conditions")
    val incidentOneConditions: List<String>? = null,
    @SerializedName("incident_2_conditions")
    val incidentTwoConditions: List<String>? = null,
    @SerializedName("view_tracking")
    val viewTracking: Tracking? = null,
    @SerializedName("save_tracking")
    val saveTracking: Tracking? = null,
    val removable: Boolean? = null
) : DataValidationModel

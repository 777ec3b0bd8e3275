/*
 * Holds one vehicle driver as exchanged in JSON through Gson, with each question held as an
 * options input and the offence and incident follow-ups nested inside it.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model

import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so the class gets a no-argument constructor and
 * any absent key stays null. The annotations bind the property names to different JSON keys, such
 * as age to license_age_input.
 */
data class DataVehicleDriver(
    val valid: Boolean? = null,
    @SerializedName("driver_id")
    val id: String? = null,
    @SerializedName("name_suffix")
    val nameSuffix: String? = null,
    @SerializedName("first_name_input")
    val firstName: DataOptionsInput? = null,
    @SerializedName("last_name_input")
    val lastName: DataOptionsInput? = null,
    @SerializedName("date_of_birth_input")
    val dateOfBirth: DataOptionsInput? = null,
    @SerializedName("license_age_input")
    val age: DataOptionsInput? = null,
    @SerializedName("gender_options")
    val gender: DataOptionsInput? = null,
    @SerializedName("driving_offence_options")
    val drivingOffenceInput: DataOptionsInput? = null,
    @SerializedName("driving_offence_questions")
    val drivingOffenceDetails: DataDrivingOffenceQuestion? = null,
    @SerializedName("incident_count_options")
    val incidentCount: DataOptionsInput? = null,
    @SerializedName("incident_questions")
    val incidentDetails: List<DataIncidentQuestion>? = null,
    val removable: Boolean? = null,
)

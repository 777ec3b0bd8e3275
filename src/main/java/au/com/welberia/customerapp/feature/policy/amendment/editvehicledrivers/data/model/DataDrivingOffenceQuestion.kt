/*
 * Gson-mapped model of a driving offence question, holding its date, duration and disqualification
 * option inputs; each one is nullable and defaults to null.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model

import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import com.google.gson.annotations.SerializedName

data class DataDrivingOffenceQuestion(
    @SerializedName("date_options") val dateInput: DataOptionsInput? = null,
    @SerializedName("duration_options") val durationInput: DataOptionsInput? = null,
    @SerializedName("disqualification_options") val disqualificationInput: DataOptionsInput? = null,
)

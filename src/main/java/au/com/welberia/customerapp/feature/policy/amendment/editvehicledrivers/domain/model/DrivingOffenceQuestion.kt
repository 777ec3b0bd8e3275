/*
 * Holds the date, duration and disqualification inputs of one driving-offence question as a
 * Parcelable value.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import kotlinx.parcelize.Parcelize

/**
 * Each input may be null and is written to the Parcel as is.
 */
@Parcelize
data class DrivingOffenceQuestion(
    val dateInput: OptionsInput?,
    val durationInput: OptionsInput?,
    val disqualificationInput: OptionsInput?
) : Parcelable
